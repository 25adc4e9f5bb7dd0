/*
 * Stores and reads recently closed tabs in the `recently_closed_tabs` table through Room. The
 * insert, delete and clear calls are blocking, and each runs in its own transaction on the shared
 * database. getTabs instead returns a Flow that runs its query again whenever that table is
 * written. The insert and delete adapters and the clear statement are built once in init and
 * reused on every call.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

internal class RecentlyClosedTabDao_Impl(
    __db: RecentlyClosedTabsDatabase_Impl,
) : RecentlyClosedTabDao {
    /**
     * The database that every statement and transaction here runs against. It is handed in by
     * RecentlyClosedTabsDatabase_Impl.
     */
    private val __db: RoomDatabase

    /**
     * The query uses INSERT OR ABORT. Inserting a tab whose uuid is already stored breaks the
     * primary key, so the insert throws and leaves the existing row in place rather than replacing
     * it.
     */
    private val __insertionAdapterOfRecentlyClosedTabEntity: EntityInsertionAdapter<RecentlyClosedTabEntity>

    /**
     * Deletes match on uuid alone, so the title, url and createdAt of the passed entity play no
     * part in which row is removed.
     */
    private val __deletionAdapterOfRecentlyClosedTabEntity: EntityDeletionOrUpdateAdapter<RecentlyClosedTabEntity>

    /**
     * Compiled once and shared between calls. Every acquire() must be paired with a release() so
     * the statement can be reused.
     */
    private val __preparedStmtOfRemoveAllTabs: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfRecentlyClosedTabEntity =
            object : EntityInsertionAdapter<RecentlyClosedTabEntity>(__db) {
                override fun createQuery(): String =
                    "INSERT OR ABORT INTO `recently_closed_tabs` (`uuid`,`title`,`url`,`created_at`) VALUES (?,?,?,?)"

                // Bind positions start at 1 and follow the column order in the INSERT: uuid,
                // title, url, then created_at.
                override fun bind(statement: SupportSQLiteStatement, entity: RecentlyClosedTabEntity) {
                    statement.bindString(1, entity.uuid)
                    statement.bindString(2, entity.title)
                    statement.bindString(3, entity.url)
                    statement.bindLong(4, entity.createdAt)
                }
            }
        this.__deletionAdapterOfRecentlyClosedTabEntity =
            object : EntityDeletionOrUpdateAdapter<RecentlyClosedTabEntity>(__db) {
                override fun createQuery(): String =
                    "DELETE FROM `recently_closed_tabs` WHERE `uuid` = ?"

                override fun bind(statement: SupportSQLiteStatement, entity: RecentlyClosedTabEntity) {
                    statement.bindString(1, entity.uuid)
                }
            }
        this.__preparedStmtOfRemoveAllTabs = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM recently_closed_tabs"
        }
    }

    /**
     * Returns the SQLite row id of the new row. The row is committed only if
     * setTransactionSuccessful runs before endTransaction; if the insert throws, endTransaction
     * rolls it back and the exception reaches the caller.
     */
    override fun insertTab(tab: RecentlyClosedTabEntity): Long {
        // Blocks this call from being made inside a suspending transaction, where a blocking
        // transaction is not allowed.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfRecentlyClosedTabEntity.insertAndReturnId(tab)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * If no stored row has this uuid, nothing is deleted and no error is raised. The number of
     * deleted rows is discarded.
     */
    override fun deleteTab(tab: RecentlyClosedTabEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfRecentlyClosedTabEntity.handle(tab)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The statement is released in the outer finally, so it goes back for reuse even when
     * beginning the transaction or running the delete throws.
     */
    override fun removeAllTabs() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveAllTabs.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfRemoveAllTabs.release(_stmt)
        }
    }

    /**
     * Emits tabs newest first by created_at. An empty table emits an empty list.
     */
    override fun getTabs(): Flow<List<RecentlyClosedTabEntity>> {
        val _sql: String =
            "\n        SELECT *\n        FROM recently_closed_tabs\n        ORDER BY created_at DESC\n    "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The true flag runs the callable inside a transaction. The table-name array registers an
        // observer, so any write to recently_closed_tabs causes a fresh query and a new emission.
        return CoroutinesRoom.createFlow(
            __db,
            true,
            arrayOf("recently_closed_tabs"),
            object : Callable<List<RecentlyClosedTabEntity>> {
                override fun call(): List<RecentlyClosedTabEntity> {
                    val _cursor = query(__db, _statement, false, null)
                    try {
                        // Columns are looked up by name once per query, which makes the order of
                        // columns returned by SELECT * irrelevant. A missing column throws.
                        val _cursorIndexOfUuid = getColumnIndexOrThrow(_cursor, "uuid")
                        val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url")
                        val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                        // The list is sized to the cursor's row count, so filling it never needs
                        // to grow it.
                        val _result = ArrayList<RecentlyClosedTabEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item = RecentlyClosedTabEntity(
                                _cursor.getString(_cursorIndexOfUuid),
                                _cursor.getString(_cursorIndexOfTitle),
                                _cursor.getString(_cursorIndexOfUrl),
                                _cursor.getLong(_cursorIndexOfCreatedAt),
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Returns the pooled query once this callable is no longer referenced.
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }
}
