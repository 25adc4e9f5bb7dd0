/*
 * Sets up the Room database for the single `recently_closed_tabs` table at schema version 1.
 * createOpenHelper hands Room a delegate that creates the tables, checks an existing file's schema
 * against the entity, and passes lifecycle events on to the registered callbacks. The SQLite
 * helper factory from the configuration then wraps that delegate. The invalidation tracker watches
 * the same table, which is what lets the DAO's Flow emit again after writes. The DAO is created
 * once and shared.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class RecentlyClosedTabsDatabase_Impl : RecentlyClosedTabsDatabase() {
    /**
     * Built on the first recentlyClosedTabDao() call and reused after that. The default lazy is
     * synchronized, so concurrent first calls receive the same instance.
     */
    private val _recentlyClosedTabDao: Lazy<RecentlyClosedTabDao> = lazy {
        RecentlyClosedTabDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `recently_closed_tabs` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Records the identity hash in room_master_table. On later opens
                    // RoomOpenHelper compares the stored hash with the one passed below to detect
                    // a schema mismatch.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7ff8844186c753ba34fbc5a6aabd320')")
                }

                // Used for destructive migration. The table is dropped first, and only then are
                // callbacks told through onDestructiveMigration.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `recently_closed_tabs`")
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                // mDatabase and the invalidation tracker are set up before the user callbacks run,
                // so observers already work by the time those callbacks see the open database.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Builds the expected shape of the table and compares it with what SQLite reports.
                // The fourth Column argument is the position in the primary key: uuid is 1 and the
                // other columns are 0. No foreign keys or indices are expected.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsRecentlyClosedTabs = HashMap<String, TableInfo.Column>(4)
                    _columnsRecentlyClosedTabs.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                    _columnsRecentlyClosedTabs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsRecentlyClosedTabs.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
                    _columnsRecentlyClosedTabs.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                    val _foreignKeysRecentlyClosedTabs = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesRecentlyClosedTabs = HashSet<TableInfo.Index>(0)
                    val _infoRecentlyClosedTabs = TableInfo(
                        "recently_closed_tabs",
                        _columnsRecentlyClosedTabs,
                        _foreignKeysRecentlyClosedTabs,
                        _indicesRecentlyClosedTabs,
                    )
                    val _existingRecentlyClosedTabs = TableInfo.read(db, "recently_closed_tabs")
                    // Any difference in a column's type, nullability or primary-key position fails
                    // validation. The message shows the expected and found structures side by
                    // side.
                    if (_infoRecentlyClosedTabs != _existingRecentlyClosedTabs) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "recently_closed_tabs(mozilla.components.feature.recentlyclosed.db.RecentlyClosedTabEntity).\n Expected:\n" +
                                _infoRecentlyClosedTabs + "\n Found:\n" + _existingRecentlyClosedTabs,
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "e7ff8844186c753ba34fbc5a6aabd320",
            "4348dd70282c69cec8fefb86f48ae284",
        )
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false,
        )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No shadow tables and no views, so only direct writes to recently_closed_tabs mark it
     * invalid. That is the name getTabs observes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recently_closed_tabs")
    }

    /**
     * Throws if called on the main thread. Rows are deleted but the table stays, which gives the
     * same result as the DAO's removeAllTabs.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `recently_closed_tabs`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * Registers the DAO with an empty converter list, since every column maps straight to a String
     * or Long.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(RecentlyClosedTabDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so the spec set and the migration list are both empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        return ArrayList()
    }

    override fun recentlyClosedTabDao(): RecentlyClosedTabDao {
        return _recentlyClosedTabDao.value
    }
}
