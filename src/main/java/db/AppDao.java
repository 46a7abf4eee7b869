/*
 * Holds the insert, delete and update statement adapters for one table, chosen by type. A type of
 * 1 gives the diary-table statements (insert type 1, delete type 2, update type 3). Any other
 * value gives the account-table statements (insert type 0, delete type 0, update type 1).
 */
package db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import flc.ast.bean.db.AppDatabase_Impl;

public final class AppDao implements AccountDao, DiaryDao {

    public final AppDatabase_Impl database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public AppDao(AppDatabase_Impl database, int type) {
        // InsertAdapter treats every type other than 0 as the diary table, so passing 1 here
        // selects DiaryBean inserts.
        switch (type) {
            case 1:
                this.database = database;
                insertionAdapter = new InsertAdapter(database, 1);
                deleteAdapter = new DeleteUpdateAdapter(database, 2);
                updateAdapter = new DeleteUpdateAdapter(database, 3);
                break;
            default:
                this.database = database;
                insertionAdapter = new InsertAdapter(database, 0);
                deleteAdapter = new DeleteUpdateAdapter(database, 0);
                updateAdapter = new DeleteUpdateAdapter(database, 1);
                break;
        }
    }

}
