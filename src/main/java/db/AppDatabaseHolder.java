/*
 * Lazily builds one Room database file named app.db and returns it through a synchronized
 * getInstance. The builder allows queries on the main thread and drops and recreates tables when
 * no migration path exists, which discards the stored rows.
 */
package db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.bean.db.AppDatabase;

public final class AppDatabaseHolder {
    public final AppDatabase database;
    public static AppDatabaseHolder instance;

    public AppDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized AppDatabaseHolder getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHolder();
        }
        return instance;
    }
}
