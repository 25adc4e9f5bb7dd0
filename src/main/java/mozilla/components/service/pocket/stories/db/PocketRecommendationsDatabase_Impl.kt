/*
 * Sets up the Room database for the `spocs` and `spocs_impressions` tables at schema version 1. It
 * creates the tables, checks an existing file's schema against SpocEntity and SpocImpressionEntity,
 * passes lifecycle events on to the registered callbacks, and has the invalidation tracker watch
 * both tables. The DAO is created once and shared.
 */
package mozilla.components.service.pocket.stories.db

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
import mozilla.components.service.pocket.spocs.db.SpocsDao
import mozilla.components.service.pocket.spocs.db.SpocsDao_Impl

/**
 * Room builds this class for PocketRecommendationsDatabase and calls its overrides while opening,
 * tracking and clearing the database; the rest of the code reaches the tables only through
 * spocsDao.
 */
class PocketRecommendationsDatabase_Impl : PocketRecommendationsDatabase() {
    /**
     * Built on the first spocsDao call and reused after that. Kotlin's default lazy is
     * synchronized, so two threads calling spocsDao for the first time at once still get one
     * SpocsDao_Impl.
     */
    private val _spocsDao: Lazy<SpocsDao> = lazy {
        SpocsDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Every column is NOT NULL because every SpocEntity field is non-null. The id
                    // is a plain INTEGER primary key with no AUTOINCREMENT, so the id of each
                    // inserted spoc is stored as given.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `spocs` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `sponsor` TEXT NOT NULL, `clickShim` TEXT NOT NULL, `impressionShim` TEXT NOT NULL, `priority` INTEGER NOT NULL, `lifetimeCapCount` INTEGER NOT NULL, `flightCapCount` INTEGER NOT NULL, `flightCapPeriod` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // The id may be NULL and is AUTOINCREMENT, matching `id: Int? = null` with
                    // autoGenerate. Inserting without an id, as recordImpression does, lets SQLite
                    // assign one. There is no foreign key on parent_id, so deleting a spoc keeps
                    // its impressions.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `spocs_impressions` (`timestamp` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                    // The hash written here must be the same string passed to RoomOpenHelper
                    // below, because that value is what an opened file's stored hash is compared
                    // against.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74ab36dadfe1aba87f50abe546373884')")
                }

                // Drops both tables and then tells each registered callback. A null mCallbacks,
                // meaning no callbacks were added, is skipped by `?.`.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `spocs`")
                    db.execSQL("DROP TABLE IF EXISTS `spocs_impressions`")
                    mCallbacks?.forEach { it.onDestructiveMigration(db) }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    mCallbacks?.forEach { it.onCreate(db) }
                }

                // mDatabase is set before the invalidation tracker and the callbacks run, so both
                // already see the open connection.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    mCallbacks?.forEach { it.onOpen(db) }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Runs before any migration. Neither table here is an FTS table.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. The fourth Column argument is the column's position in the
                // primary key: 1 for id and 0 for every other column.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The initial capacity of 11 matches the 11 columns of spocs: id, six TEXT
                    // columns and four INTEGER columns.
                    val _columnsSpocs = HashMap<String, TableInfo.Column>(11)
                    _columnsSpocs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    for (_name in listOf("url", "title", "imageUrl", "sponsor", "clickShim", "impressionShim")) {
                        _columnsSpocs.put(_name, TableInfo.Column(_name, "TEXT", true, 0, null, 1))
                    }
                    for (_name in listOf("priority", "lifetimeCapCount", "flightCapCount", "flightCapPeriod")) {
                        _columnsSpocs.put(_name, TableInfo.Column(_name, "INTEGER", true, 0, null, 1))
                    }
                    val _columnsImpressions = HashMap<String, TableInfo.Column>(3)
                    _columnsImpressions.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                    _columnsImpressions.put("parent_id", TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1))
                    // notNull is false here, unlike id in spocs, because this column was created
                    // without NOT NULL. Declaring it NOT NULL in the file would fail the
                    // comparison.
                    _columnsImpressions.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                    // The empty sets mean neither foreign keys nor indices are expected. A file
                    // that has any of them fails validation.
                    val _tables = listOf(
                        TableInfo("spocs", _columnsSpocs, HashSet(0), HashSet(0)) to
                            "spocs(mozilla.components.service.pocket.spocs.db.SpocEntity)",
                        TableInfo("spocs_impressions", _columnsImpressions, HashSet(0), HashSet(0)) to
                            "spocs_impressions(mozilla.components.service.pocket.spocs.db.SpocImpressionEntity)",
                    )
                    // Stops at the first table that differs, so a failure names only one table
                    // even if both differ. The message puts the expected TableInfo above the one
                    // that was found.
                    for ((_info, _label) in _tables) {
                        val _existing = TableInfo.read(db, _info.name)
                        if (_info != _existing) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "$_label.\n Expected:\n$_info\n Found:\n$_existing",
                            )
                        }
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "74ab36dadfe1aba87f50abe546373884",
            "74ab36dadfe1aba87f50abe546373884",
        )
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. A null
        // config.name gives an in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false,
        )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps mean there are no shadow tables and no views. Observable queries are
        // therefore invalidated only by writes to spocs or spocs_impressions.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "spocs", "spocs_impressions")
    }

    /**
     * Empties both tables but keeps them and their schema. assertNotMainThread throws when this is
     * called on the main thread, unless main-thread queries were allowed.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // Both deletes happen in one transaction, so either both tables are emptied or neither
            // is.
            beginTransaction()
            _db.execSQL("DELETE FROM `spocs`")
            _db.execSQL("DELETE FROM `spocs_impressions`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // SpocsDao needs no type converters: every SpocEntity and SpocImpressionEntity column is a
        // String, Int or Long.
        return hashMapOf(SpocsDao::class.java to emptyList())
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        // There are no auto-migrations, so the list is empty whatever specs are passed.
        return ArrayList()
    }

    override fun spocsDao(): SpocsDao {
        return _spocsDao.value
    }
}
