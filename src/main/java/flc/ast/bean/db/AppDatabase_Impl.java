/*
 * Concrete Room database that opens the SQLite file through RoomOpenHelper, watches the DiaryBean
 * and AccountBean tables, and hands out both DAOs. Each DAO is an AppDao created lazily, once,
 * under a lock on this object, so AppDao implements both AccountDao and DiaryDao.
 */
package flc.ast.bean.db;

import db.AccountDao;
import db.AppDao;
import db.DiaryDao;
import db.RoomSchemaCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in the accessors sees a fully built instance published
     * by another thread.
     */
    public volatile AppDao diaryDao;

    public volatile AppDao accountDao;

    // Accessors for RoomDatabase's protected callback list and database

    public static List<RoomDatabase.Callback> getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }





    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // Overridden only to widen access to public; the work stays in RoomDatabase.
        super.internalInitInvalidationTracker(db);
    }



    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the identity hash and the legacy hash against those stored in the
        // opened file and passes create and open events to RoomSchemaCallback.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomSchemaCallback(this),
                "bb97bd797a8b5009034ac5d6c2d17b03", "fc8351a799dd1076bc0f8c6b73e29ba9");
        // The file name comes from the builder configuration; Room passes null for an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables exist, so only the two entity tables are watched for
        // invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DiaryBean","AccountBean");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure leaves both tables unchanged.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DiaryBean`");
            _db.execSQL("DELETE FROM `AccountBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, and VACUUM runs only when no
            // outer transaction is open, since SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter, so both map to the same empty list.
        List<Class<?>> noConverters = Collections.emptyList();
        _typeConvertersMap.put(AccountDao.class, noConverters);
        _typeConvertersMap.put(DiaryDao.class, noConverters);
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public final AccountDao accountDao() {
        // Double-checked locking: the fast path reads the volatile field without locking, and the
        // second check under the lock stops two threads from each creating an AppDao.
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized(this) {
                if(accountDao == null) {
                    // Both DAOs are AppDao instances, told apart only by this int: 0 here, 1 for
                    // diaryDao.
                    accountDao = new AppDao(this, 0);
                }
                return accountDao;
            }
        }
    }

    @Override
    public final DiaryDao diaryDao() {
        if (diaryDao != null) {
            return diaryDao;
        } else {
            synchronized(this) {
                if(diaryDao == null) {
                    diaryDao = new AppDao(this, 1);
                }
                return diaryDao;
            }
        }
    }
}
