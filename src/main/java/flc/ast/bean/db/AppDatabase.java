/*
 * Room database declaring DiaryBean and AccountBean as entities at schema version 1, with one DAO
 * accessor for each.
 */
package flc.ast.bean.db;

import db.AccountDao;
import db.DiaryDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;

@Database(entities = {DiaryBean.class, AccountBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DiaryDao diaryDao();

    public abstract AccountDao accountDao();
}
