/*
 * Gives Room the insert statement and bindings for either the account table (type 0) or the diary
 * table (any other type). The bind indexes follow the column order written in createQuery, so both
 * must change together.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;

public final class InsertAdapter extends EntityInsertionAdapter {
    public final int type;

    public InsertAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public String createQuery() {
        switch (type) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // autoincrement id. A bean with id 0 gets a fresh row, while a bean with id 5 is
                // inserted as 5, and OR ABORT fails the insert if row 5 already exists.
                return "INSERT OR ABORT INTO `AccountBean` (`id`,`name`,`account`,`password`,`tag`,`timeMillis`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `DiaryBean` (`id`,`date`,`title`,`content`,`filePath`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (type) {
            case 0:
                AccountBean accountBean = (AccountBean) value;
                statement.bindLong(1, accountBean.getId());
                if (accountBean.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, accountBean.getName());
                }
                if (accountBean.getAccount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, accountBean.getAccount());
                }
                if (accountBean.getPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, accountBean.getPassword());
                }
                if (accountBean.getTag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, accountBean.getTag());
                }
                // timeMillis is bound directly with no null branch, which matches its NOT NULL
                // INTEGER column.
                statement.bindLong(6, accountBean.getTimeMillis());
                break;
            default:
                DiaryBean diaryBean = (DiaryBean) value;
                // Diary ids go through the same nullif(?, 0) rule as account ids.
                statement.bindLong(1, diaryBean.getId());
                if (diaryBean.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, diaryBean.getDate());
                }
                if (diaryBean.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, diaryBean.getTitle());
                }
                if (diaryBean.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, diaryBean.getContent());
                }
                if (diaryBean.getFilePath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, diaryBean.getFilePath());
                }
                break;
        }
    }
}
