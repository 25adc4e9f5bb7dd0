/*
 * Sets up the Room database for the single `site_permissions` table at schema version 1. It
 * creates the table, checks an existing file's schema against SitePermissionsEntity, passes
 * lifecycle events on to the registered callbacks, and has the invalidation tracker watch the
 * table so paged lists load again after writes. The DAO is created once and shared.
 */
package mozilla.components.feature.sitepermissions.db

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

class SitePermissionsDatabase_Impl : SitePermissionsDatabase() {
    /**
     * The DAO is built on the first sitePermissionsDao call, then reused; it is given this
     * database so its queries run through it.
     */
    private val _sitePermissionsDao: Lazy<SitePermissionsDao> = lazy {
        SitePermissionsDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate declares schema version 1, and the same identity hash is passed as both the
        // current and the legacy hash, which Room compares with the one stored in the file when it
        // opens.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // These columns must match onValidateSchema exactly; origin is the primary
                    // key, so each origin has at most one row and inserting a duplicate origin
                    // conflicts.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `site_permissions` (`origin` TEXT NOT NULL, `location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `microphone` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `local_storage` INTEGER NOT NULL, `autoplay_audible` INTEGER NOT NULL, `autoplay_inaudible` INTEGER NOT NULL, `media_key_system_access` INTEGER NOT NULL, `cross_origin_storage_access` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`origin`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The fixed id makes INSERT OR REPLACE overwrite a single row, so the file
                    // always holds one identity hash.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c6be5d068cee53d0c17060a48822ab3')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `site_permissions`")
                    // The safe call skips notification when no callbacks are registered; callbacks
                    // hear of the destructive migration only after the table is gone.
                    mCallbacks?.forEach { it.onDestructiveMigration(db) }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    mCallbacks?.forEach { it.onCreate(db) }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The database field and invalidation tracker are set up before user callbacks
                    // run, so callbacks see a fully opened database.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    mCallbacks?.forEach { it.onOpen(db) }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Expected columns are built here and compared with what TableInfo.read finds
                    // in the file; a difference in any column's name, type, nullability or key
                    // position fails the open. For example, a file whose table lacks `bluetooth`
                    // yields 11 columns against 12 and fails.
                    val _columns = HashMap<String, TableInfo.Column>(12)
                    // Key position 1 makes origin the sole primary key column; the other columns
                    // use 0, meaning they are not part of the key.
                    _columns.put("origin", TableInfo.Column("origin", "TEXT", true, 1, null, 1))
                    for (_name in listOf(
                        "location", "notification", "microphone", "camera", "bluetooth", "local_storage",
                        "autoplay_audible", "autoplay_inaudible", "media_key_system_access",
                        "cross_origin_storage_access", "saved_at",
                    )) {
                        _columns.put(_name, TableInfo.Column(_name, "INTEGER", true, 0, null, 1))
                    }
                    // The expected table has no foreign keys and no indices.
                    val _info = TableInfo("site_permissions", _columns, HashSet(0), HashSet(0))
                    val _existing = TableInfo.read(db, "site_permissions")
                    if (_info != _existing) {
                        // The message names the entity class and prints both table descriptions,
                        // so the mismatch can be read from the failure alone.
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "site_permissions(mozilla.components.feature.sitepermissions.db.SitePermissionsEntity).\n Expected:\n" +
                                _info + "\n Found:\n" + _existing,
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "4c6be5d068cee53d0c17060a48822ab3",
            "4c6be5d068cee53d0c17060a48822ab3",
        )
        // Both flags are false: the file is not put in the no-backup directory, and data loss is
        // not allowed when recovering.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false,
        )
        // The factory chosen by the builder creates the helper; the database file is opened later,
        // when a readable or writable database is first requested.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Only `site_permissions` is observed, with no shadow tables or views, so writes to it
        // invalidate the paged query.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "site_permissions")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back.
            beginTransaction()
            // Only the rows go; the table and room_master_table stay, so the schema check still
            // passes on the next open.
            _db.execSQL("DELETE FROM `site_permissions`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return hashMapOf(SitePermissionsDao::class.java to emptyList())
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Version 1 has no automatic migrations, so this list and the spec set above are both empty.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        return ArrayList()
    }

    override fun sitePermissionsDao(): SitePermissionsDao {
        // Every call returns the same DAO instance.
        return _sitePermissionsDao.value
    }
}
