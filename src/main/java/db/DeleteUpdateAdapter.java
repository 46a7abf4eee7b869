/*
 * Gives Room the SQL and parameter bindings for deleting or updating rows. Type 0 deletes
 * accounts, 1 updates accounts, 2 deletes diaries, and any other value updates diaries. Rows are
 * matched by id. The placeholder order in createQuery and the indexes used in bind must stay in
 * step, and the value passed to bind must be the bean class its type expects.
 */
package db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;

public final class DeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int type;

    public DeleteUpdateAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public String createQuery() {
        switch (type) {
            case 0:
                return "DELETE FROM `AccountBean` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint violation fail the statement. id appears twice: as
                // the new value at index 1 and as the WHERE key at index 7.
                return "UPDATE OR ABORT `AccountBean` SET `id` = ?,`name` = ?,`account` = ?,`password` = ?,`tag` = ?,`timeMillis` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `DiaryBean` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `DiaryBean` SET `id` = ?,`date` = ?,`title` = ?,`content` = ?,`filePath` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (type) {
            case 0:
                AccountBean accountBean = (AccountBean) value;
                statement.bindLong(1, accountBean.getId());
                break;
            case 1:
                AccountBean accountBean1 = (AccountBean) value;
                statement.bindLong(1, accountBean1.getId());
                // Each nullable TEXT column is bound with bindNull when its getter returns null
                // and as a string otherwise; the same pattern repeats for every text field.
                if (accountBean1.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, accountBean1.getName());
                }
                if (accountBean1.getAccount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, accountBean1.getAccount());
                }
                if (accountBean1.getPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, accountBean1.getPassword());
                }
                if (accountBean1.getTag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, accountBean1.getTag());
                }
                statement.bindLong(6, accountBean1.getTimeMillis());
                // Index 7 is the WHERE id. Because index 1 is set to the same id, the update
                // rewrites the row in place without changing its key.
                statement.bindLong(7, accountBean1.getId());
                break;
            case 2:
                DiaryBean diaryBean = (DiaryBean) value;
                statement.bindLong(1, diaryBean.getId());
                break;
            default:
                DiaryBean diaryBean1 = (DiaryBean) value;
                // The diary update follows the same layout: id first, four text columns, then the
                // id again at index 6 for the WHERE clause.
                statement.bindLong(1, diaryBean1.getId());
                if (diaryBean1.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, diaryBean1.getDate());
                }
                if (diaryBean1.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, diaryBean1.getTitle());
                }
                if (diaryBean1.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, diaryBean1.getContent());
                }
                if (diaryBean1.getFilePath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, diaryBean1.getFilePath());
                }
                statement.bindLong(6, diaryBean1.getId());
                break;
        }
    }
}
