/*
 * Implements SpocsDao on a Room database, writing SpocEntity rows to the spocs table and reading
 * rows back from spocs and spocs_impressions. Each write goes through CoroutinesRoom.execute with
 * the transaction flag set. It wraps its adapter or shared statement in begin,
 * setTransactionSuccessful and endTransaction, so a failure part way through leaves
 * nothing committed. Reads run without a transaction and pass a CancellationSignal to the query,
 * so cancelling the caller can stop a running read. The two multi-step methods run the interface's
 * default bodies inside withTransaction, so everything those bodies do commits or rolls back as
 * one unit.
 */
package mozilla.components.service.pocket.spocs.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import mozilla.components.service.pocket.stories.db.PocketRecommendationsDatabase_Impl

class SpocsDao_Impl(
    __db: PocketRecommendationsDatabase_Impl,
) : SpocsDao {
    /**
     * Held as the base RoomDatabase type; every adapter, shared statement and query below works
     * against this one instance.
     */
    private val __db: RoomDatabase = __db

    /**
     * Writes each entity with INSERT OR REPLACE, so inserting a spoc whose key already exists
     * overwrites that row instead of failing.
     */
    private val __insertionAdapterOfSpocEntity: EntityInsertionAdapter<SpocEntity> = SpocEntityInsertionAdapter(__db)

    /**
     * Deletes by id only; an entity whose id matches no row changes nothing.
     */
    private val __deletionAdapterOfSpocEntity: EntityDeletionOrUpdateAdapter<SpocEntity> = SpocEntityDeletionAdapter(__db)

    /**
     * Shared statements are acquired at the start of each call and released at its end, so two
     * callers never bind into the same compiled statement at once.
     */
    private val __preparedStmtOfRecordImpression: SharedSQLiteStatement = RecordImpressionStatement(__db)

    private val __preparedStmtOfDeleteAllSpocs: SharedSQLiteStatement = DeleteAllSpocsStatement(__db)

    override suspend fun cleanOldAndInsertNewSpocs(spocs: ArrayList<SpocEntity>) {
        // Every step of the default body commits together, or none does if any step throws.
        return __db.withTransaction {
            super@SpocsDao_Impl.cleanOldAndInsertNewSpocs(spocs)
        }
    }

    /**
     * The true flag marks this as a write run inside a transaction, and the explicit transaction
     * inside makes the whole list one commit: with three spocs, if the second insert throws, none
     * of them is saved.
     */
    override suspend fun insertSpocs(spocs: List<SpocEntity>) = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfSpocEntity.insert(spocs)
                    // Reached only when every insert returned; without this call
                    // endTransaction rolls the work back.
                    __db.setTransactionSuccessful()
                } finally {
                    // Runs even when insert throws, so the transaction is always closed rather
                    // than left open on this connection.
                    __db.endTransaction()
                }
            }
        },
    )

    override suspend fun deleteSpocs(spocs: ArrayList<SpocEntity>) = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // Runs the DELETE once per entity in list order; an empty list opens and
                    // commits a transaction that changes nothing.
                    __deletionAdapterOfSpocEntity.handleMultiple(spocs)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        },
    )

    override suspend fun recordImpressions(impressions: ArrayList<SpocImpressionEntity>) {
        // Same pattern as cleanOldAndInsertNewSpocs: the default body runs in one transaction, so
        // the writes it makes for the whole batch land all-or-nothing.
        return __db.withTransaction {
            super@SpocsDao_Impl.recordImpressions(impressions)
        }
    }

    override suspend fun recordImpression(
        parentSpocId: Int,
        now: Long,
    ): Unit = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                // Takes the reusable compiled statement; the outer finally hands it back whatever
                // happens.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfRecordImpression.acquire()
                var _argIndex: Int = 1
                // Placeholders are 1-based, with the spoc id first and the timestamp second:
                // recordImpression(7, 42) binds 7 to index 1 and 42 to index 2.
                _stmt.bindLong(_argIndex, parentSpocId.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, now)
                // Binding happens outside the transaction; only the execution runs inside it.
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    // Returns the statement for reuse even if the update or the transaction threw.
                    __preparedStmtOfRecordImpression.release(_stmt)
                }
            }
        },
    )

    override suspend fun deleteAllSpocs(): Unit = CoroutinesRoom.execute(
        __db,
        true,
        object : Callable<Unit> {
            override fun call() {
                // The statement has no placeholders, so it runs exactly as acquired.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllSpocs.acquire()
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteAllSpocs.release(_stmt)
                }
            }
        },
    )

    override suspend fun getSpocsImpressions(): List<SpocImpressionEntity> {
        // No WHERE or ORDER BY, so every impression row is returned in whatever order SQLite
        // yields.
        val _sql: String = "SELECT * FROM spocs_impressions"
        // Takes a pooled query holder with zero bind arguments; it is released in the finally once
        // the cursor is closed.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Passed to both execute and query, so cancelling the calling coroutine can interrupt the
        // query while it runs.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false means no transaction; this is a plain read.
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<List<SpocImpressionEntity>> {
                @Suppress("UNCHECKED_CAST")
                override fun call(): List<SpocImpressionEntity> {
                    val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                    try {
                        // Columns are found by name, so their order in the table doesn't matter; a
                        // missing column throws IllegalArgumentException.
                        val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_cursor, "parent_id")
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        // Sized to the row count up front so the list never has to grow.
                        val _result: MutableList<SpocImpressionEntity> = ArrayList<SpocImpressionEntity>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: SpocImpressionEntity
                            val _tmpTimestamp: Long
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                            val _tmpParentId: Int
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId)
                            // id is nullable: a NULL column gives null rather than the 0 that
                            // getInt would return.
                            val _tmpId: Int?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId)
                            }
                            _item =
                                SpocImpressionEntity(
                                    _tmpTimestamp,
                                    _tmpParentId,
                                    _tmpId,
                                )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // The cursor is closed before the statement is released, and both happen
                        // even if mapping a row throws.
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    override suspend fun getAllSpocs(): List<SpocEntity> {
        // Maps every row of spocs to a SpocEntity; an empty table gives an empty list.
        val _sql: String = "SELECT * FROM spocs"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<List<SpocEntity>> {
                @Suppress("UNCHECKED_CAST")
                override fun call(): List<SpocEntity> {
                    val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
                    try {
                        // All eleven column indexes are looked up once before the loop, not once
                        // per row.
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
                        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
                        val _cursorIndexOfSponsor: Int = getColumnIndexOrThrow(_cursor, "sponsor")
                        val _cursorIndexOfClickShim: Int = getColumnIndexOrThrow(_cursor, "clickShim")
                        val _cursorIndexOfImpressionShim: Int =
                            getColumnIndexOrThrow(
                                _cursor,
                                "impressionShim",
                            )
                        val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
                        val _cursorIndexOfLifetimeCapCount: Int =
                            getColumnIndexOrThrow(
                                _cursor,
                                "lifetimeCapCount",
                            )
                        val _cursorIndexOfFlightCapCount: Int = getColumnIndexOrThrow(_cursor, "flightCapCount")
                        val _cursorIndexOfFlightCapPeriod: Int = getColumnIndexOrThrow(_cursor, "flightCapPeriod")
                        val _result: MutableList<SpocEntity> = ArrayList<SpocEntity>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: SpocEntity
                            val _tmpId: Int
                            // Unlike the impression id, every column here is read as a
                            // non-nullable value.
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpUrl: String
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                            val _tmpTitle: String
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            val _tmpImageUrl: String
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                            val _tmpSponsor: String
                            _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor)
                            val _tmpClickShim: String
                            _tmpClickShim = _cursor.getString(_cursorIndexOfClickShim)
                            val _tmpImpressionShim: String
                            _tmpImpressionShim = _cursor.getString(_cursorIndexOfImpressionShim)
                            val _tmpPriority: Int
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
                            val _tmpLifetimeCapCount: Int
                            _tmpLifetimeCapCount = _cursor.getInt(_cursorIndexOfLifetimeCapCount)
                            val _tmpFlightCapCount: Int
                            _tmpFlightCapCount = _cursor.getInt(_cursorIndexOfFlightCapCount)
                            val _tmpFlightCapPeriod: Long
                            // flightCapPeriod is read with getLong, the only 64-bit column in this
                            // entity.
                            _tmpFlightCapPeriod = _cursor.getLong(_cursorIndexOfFlightCapPeriod)
                            // The constructor arguments follow the same column order that
                            // SpocEntityInsertionAdapter binds.
                            _item =
                                SpocEntity(
                                    _tmpId,
                                    _tmpUrl,
                                    _tmpTitle,
                                    _tmpImageUrl,
                                    _tmpSponsor,
                                    _tmpClickShim,
                                    _tmpImpressionShim,
                                    _tmpPriority,
                                    _tmpLifetimeCapCount,
                                    _tmpFlightCapCount,
                                    _tmpFlightCapPeriod,
                                )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }
}
