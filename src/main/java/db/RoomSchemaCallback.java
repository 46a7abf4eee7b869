/*
 * Acts as Room's open-helper delegate for a database at schema version 1 holding the diary and
 * account tables. It creates both tables plus Room's master table with an identity hash, and it
 * checks on open that each table has the expected columns. On destructive migration it drops both
 * tables. For each lifecycle event it forwards to the callbacks registered on the database, and in
 * onOpen it first stores the opened connection and starts invalidation tracking.
 */
package db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.bean.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class RoomSchemaCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public RoomSchemaCallback(AppDatabase_Impl database) {
        // 1 is the schema version this delegate reports to Room.
        super(1);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DiaryBean`");
        db.execSQL("DROP TABLE IF EXISTS `AccountBean`");
        // The callback list can be null when none were registered, so every loop is guarded. The
        // size is read once before the loop.
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int i = 0;
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (; i < size; i++) {
                // Callbacks hear about the destructive migration only after both tables have been
                // dropped.
                AppDatabase_Impl.getCallbacks(database).get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int i = 0;
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (; i < size; i++) {
                AppDatabase_Impl.getCallbacks(database).get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialised before the user
        // callbacks run, so the database object already holds the open connection when they are
        // called.
        AppDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            int i = 0;
            int size = AppDatabase_Impl.getCallbacks(database).size();
            for (; i < size; i++) {
                AppDatabase_Impl.getCallbacks(database).get(i).onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(5);
        // The Column arguments are name, SQL type, not-null flag, primary-key position, default
        // value and created-from flag. Here id is a non-null INTEGER at key position 1, and the
        // other columns are nullable TEXT.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("DiaryBean", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(db, "DiaryBean");
        // The diary table is checked first and returns at once on a mismatch, so an account-table
        // problem is reported only after the diary table matches.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(
                    false, "DiaryBean(flc.ast.bean.DiaryBean).\n" + " Expected:\n" + tableInfo + "\n" + " Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(6);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap2.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        hashMap2.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        hashMap2.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        // timeMillis is the only non-key column expected to be NOT NULL, matching its CREATE
        // statement.
        hashMap2.put("timeMillis", new TableInfo.Column("timeMillis", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("AccountBean", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(db, "AccountBean");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(
                    false, "AccountBean(flc.ast.bean.AccountBean).\n" + " Expected:\n" + tableInfo2 + "\n" + " Found:\n" + read2);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These CREATE statements must produce exactly the columns onValidateSchema expects, or
        // validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `title` TEXT, `content` TEXT, `filePath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccountBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `account` TEXT, `password` TEXT, `tag` TEXT, `timeMillis` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, which Room compares with its expected value when
        // opening the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb97bd797a8b5009034ac5d6c2d17b03')");
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Before a migration runs, Room's full-text sync triggers are dropped.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
