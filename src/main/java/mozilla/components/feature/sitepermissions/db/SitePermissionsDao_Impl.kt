/*
 * Stores and reads per-origin site permission records in the site_permissions table through Room's
 * adapter and query helpers. The three writes (insert, update and delete by entity) each bind an
 * entity's fields to a prepared statement inside their own transaction. Clearing the table uses
 * one shared statement that is borrowed and then returned. The single-row lookup and the paged
 * list both map cursor columns back into SitePermissionsEntity. Every permission is written as an
 * integer through the same StatusConverter that reads it back, so the write path and the read path
 * must stay in agreement.
 */
package mozilla.components.feature.sitepermissions.db

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "ArrayToString",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "SpreadOperator",
  "UNCHECKED_CAST",
  "UnnecessaryOptInAnnotation",
  "unused"
)
/**
 * Implements SitePermissionsDao over the given database. Callers must use the blocking methods
 * from a thread that is not inside a suspending transaction, because each method asserts this
 * before it touches the database.
 */
public class SitePermissionsDao_Impl(
  __db: SitePermissionsDatabase_Impl,
) : SitePermissionsDao {
  private val __db: RoomDatabase

  /**
   * Holds the one converter that both the write binds and the cursor reads use. Changing how it
   * maps a value changes both what is stored and how existing rows decode.
   */
  private val __statusConverter: StatusConverter = StatusConverter()

  /**
   * Writes a whole entity as a new row. insert uses it to get the new row id back.
   */
  private val __insertionAdapterOfSitePermissionsEntity: EntityInsertionAdapter<SitePermissionsEntity>

  /**
   * Deletes by origin alone, so the other fields of the entity passed in play no part in choosing
   * the row.
   */
  private val __deletionAdapterOfSitePermissionsEntity: EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

  /**
   * Rewrites every column of the row whose origin matches the entity's origin.
   */
  private val __updateAdapterOfSitePermissionsEntity: EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

  /**
   * Shared statement for clearing the table. Only one caller can hold it at a time, so it must be
   * acquired before use and released afterwards.
   */
  private val __preparedStmtOfDeleteAllSitePermissions: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfSitePermissionsEntity = object :
        EntityInsertionAdapter<SitePermissionsEntity>(__db) {
      override fun createQuery(): String {
        // The column list order fixes the bind indices 1 to 12 used below, and the two must be
        // changed together. OR ABORT makes a constraint violation abort the statement and throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `site_permissions` (`origin`,`location`,`notification`,`microphone`,`camera`,`bluetooth`,`local_storage`,`autoplay_audible`,`autoplay_inaudible`,`media_key_system_access`,`cross_origin_storage_access`,`saved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
        statement.bindString(1, entity.origin)
        // Each Status is turned into an Int by the converter and then widened to Long, because the
        // statement binds integers only as Long.
        statement.bindLong(2, __statusConverter.toInt(entity.location).toLong())
        statement.bindLong(3, __statusConverter.toInt(entity.notification).toLong())
        statement.bindLong(4, __statusConverter.toInt(entity.microphone).toLong())
        statement.bindLong(5, __statusConverter.toInt(entity.camera).toLong())
        statement.bindLong(6, __statusConverter.toInt(entity.bluetooth).toLong())
        statement.bindLong(7, __statusConverter.toInt(entity.localStorage).toLong())
        // Autoplay values are stored through their id directly, not through the converter. They
        // are read back with toAutoplayStatus, so that method has to accept these ids.
        val _tmpAutoplayAudible: AutoplayStatus = entity.autoplayAudible
        statement.bindLong(8, _tmpAutoplayAudible.id.toLong())
        val _tmpAutoplayInaudible: AutoplayStatus = entity.autoplayInaudible
        statement.bindLong(9, _tmpAutoplayInaudible.id.toLong())
        statement.bindLong(10, __statusConverter.toInt(entity.mediaKeySystemAccess).toLong())
        statement.bindLong(11, __statusConverter.toInt(entity.crossOriginStorageAccess).toLong())
        // Stored unchanged. The paged query sorts on this column, newest first.
        statement.bindLong(12, entity.savedAt)
      }
    }
    this.__deletionAdapterOfSitePermissionsEntity = object :
        EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `site_permissions` WHERE `origin` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
        statement.bindString(1, entity.origin)
      }
    }
    this.__updateAdapterOfSitePermissionsEntity = object :
        EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
      // The origin is both set and matched. The row is found by the entity's own origin, so this
      // statement rewrites the origin with the same value and cannot rename a row.
      override fun createQuery(): String =
          "UPDATE OR ABORT `site_permissions` SET `origin` = ?,`location` = ?,`notification` = ?,`microphone` = ?,`camera` = ?,`bluetooth` = ?,`local_storage` = ?,`autoplay_audible` = ?,`autoplay_inaudible` = ?,`media_key_system_access` = ?,`cross_origin_storage_access` = ?,`saved_at` = ? WHERE `origin` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
        statement.bindString(1, entity.origin)
        statement.bindLong(2, __statusConverter.toInt(entity.location).toLong())
        statement.bindLong(3, __statusConverter.toInt(entity.notification).toLong())
        statement.bindLong(4, __statusConverter.toInt(entity.microphone).toLong())
        statement.bindLong(5, __statusConverter.toInt(entity.camera).toLong())
        statement.bindLong(6, __statusConverter.toInt(entity.bluetooth).toLong())
        statement.bindLong(7, __statusConverter.toInt(entity.localStorage).toLong())
        val _tmpAutoplayAudible: AutoplayStatus = entity.autoplayAudible
        statement.bindLong(8, _tmpAutoplayAudible.id.toLong())
        val _tmpAutoplayInaudible: AutoplayStatus = entity.autoplayInaudible
        statement.bindLong(9, _tmpAutoplayInaudible.id.toLong())
        statement.bindLong(10, __statusConverter.toInt(entity.mediaKeySystemAccess).toLong())
        statement.bindLong(11, __statusConverter.toInt(entity.crossOriginStorageAccess).toLong())
        statement.bindLong(12, entity.savedAt)
        // Origin for the WHERE clause.
        statement.bindString(13, entity.origin)
      }
    }
    this.__preparedStmtOfDeleteAllSitePermissions = object : SharedSQLiteStatement(__db) {
      // Removes every row and takes no arguments.
      override fun createQuery(): String = "DELETE FROM site_permissions"
    }
  }

  public override fun insert(sitePermissions: SitePermissionsEntity): Long {
    // Fails fast if the thread is inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the row id of the new row. If a constraint aborts the insert, the exception skips
      // the commit below.
      val _result: Long = __insertionAdapterOfSitePermissionsEntity.insertAndReturnId(sitePermissions)
      // The commit is only marked once the write succeeds. endTransaction in finally then commits,
      // or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(sitePermissions: SitePermissionsEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The affected-row count is dropped. An entity whose origin has no row updates nothing and
      // raises no error.
      __updateAdapterOfSitePermissionsEntity.handle(sitePermissions)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteSitePermissions(sitePermissions: SitePermissionsEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Same pattern as update: a missing origin deletes nothing, and the count is discarded.
      __deletionAdapterOfSitePermissionsEntity.handle(sitePermissions)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAllSitePermissions(): Unit {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired outside the transaction so that the outer finally always releases
    // it, even when beginTransaction or the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllSitePermissions.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllSitePermissions.release(_stmt)
    }
  }

  public override fun getSitePermissionsBy(origin: String): SitePermissionsEntity? {
    // LIMIT 1 makes the cursor yield at most one row per origin.
    val _sql: String = "SELECT * FROM site_permissions where origin =? LIMIT 1"
    // Borrows a pooled query with one argument slot, which the finally block releases. The
    // argument index starts at 1, as SQLite bind indices do.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, origin)
    __db.assertNotSuspendingTransaction()
    // The cursor is opened with no cancellation signal. It is closed in the finally block below,
    // on success or failure.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are found by name, so the SELECT * column order does not matter. A missing column
      // makes getColumnIndexOrThrow throw before any row is read.
      val _cursorIndexOfOrigin: Int = getColumnIndexOrThrow(_cursor, "origin")
      val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfNotification: Int = getColumnIndexOrThrow(_cursor, "notification")
      val _cursorIndexOfMicrophone: Int = getColumnIndexOrThrow(_cursor, "microphone")
      val _cursorIndexOfCamera: Int = getColumnIndexOrThrow(_cursor, "camera")
      val _cursorIndexOfBluetooth: Int = getColumnIndexOrThrow(_cursor, "bluetooth")
      val _cursorIndexOfLocalStorage: Int = getColumnIndexOrThrow(_cursor, "local_storage")
      val _cursorIndexOfAutoplayAudible: Int = getColumnIndexOrThrow(_cursor, "autoplay_audible")
      val _cursorIndexOfAutoplayInaudible: Int = getColumnIndexOrThrow(_cursor, "autoplay_inaudible")
      val _cursorIndexOfMediaKeySystemAccess: Int = getColumnIndexOrThrow(_cursor,
          "media_key_system_access")
      val _cursorIndexOfCrossOriginStorageAccess: Int = getColumnIndexOrThrow(_cursor,
          "cross_origin_storage_access")
      val _cursorIndexOfSavedAt: Int = getColumnIndexOrThrow(_cursor, "saved_at")
      val _result: SitePermissionsEntity?
      if (_cursor.moveToFirst()) {
        val _tmpOrigin: String
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
        val _tmpLocation: Status
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfLocation)
        // toStatus may return null for a stored integer it does not map. Such a value fails the
        // whole lookup with IllegalStateException instead of yielding a partial entity. The same
        // check repeats for each Status column below.
        val _tmp_1: Status? = __statusConverter.toStatus(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpLocation = _tmp_1
        }
        val _tmpNotification: Status
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotification)
        val _tmp_3: Status? = __statusConverter.toStatus(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpNotification = _tmp_3
        }
        val _tmpMicrophone: Status
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfMicrophone)
        val _tmp_5: Status? = __statusConverter.toStatus(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpMicrophone = _tmp_5
        }
        val _tmpCamera: Status
        val _tmp_6: Int
        _tmp_6 = _cursor.getInt(_cursorIndexOfCamera)
        val _tmp_7: Status? = __statusConverter.toStatus(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpCamera = _tmp_7
        }
        val _tmpBluetooth: Status
        val _tmp_8: Int
        _tmp_8 = _cursor.getInt(_cursorIndexOfBluetooth)
        val _tmp_9: Status? = __statusConverter.toStatus(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpBluetooth = _tmp_9
        }
        val _tmpLocalStorage: Status
        val _tmp_10: Int
        _tmp_10 = _cursor.getInt(_cursorIndexOfLocalStorage)
        val _tmp_11: Status? = __statusConverter.toStatus(_tmp_10)
        if (_tmp_11 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpLocalStorage = _tmp_11
        }
        val _tmpAutoplayAudible: AutoplayStatus
        val _tmp_12: Int
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoplayAudible)
        // The autoplay converter returns a non-null type, so these two columns get no null check.
        _tmpAutoplayAudible = __statusConverter.toAutoplayStatus(_tmp_12)
        val _tmpAutoplayInaudible: AutoplayStatus
        val _tmp_13: Int
        _tmp_13 = _cursor.getInt(_cursorIndexOfAutoplayInaudible)
        _tmpAutoplayInaudible = __statusConverter.toAutoplayStatus(_tmp_13)
        val _tmpMediaKeySystemAccess: Status
        val _tmp_14: Int
        _tmp_14 = _cursor.getInt(_cursorIndexOfMediaKeySystemAccess)
        val _tmp_15: Status? = __statusConverter.toStatus(_tmp_14)
        if (_tmp_15 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpMediaKeySystemAccess = _tmp_15
        }
        val _tmpCrossOriginStorageAccess: Status
        val _tmp_16: Int
        _tmp_16 = _cursor.getInt(_cursorIndexOfCrossOriginStorageAccess)
        val _tmp_17: Status? = __statusConverter.toStatus(_tmp_16)
        if (_tmp_17 == null) {
          error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
        } else {
          _tmpCrossOriginStorageAccess = _tmp_17
        }
        val _tmpSavedAt: Long
        _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt)
        // The arguments are positional and must follow the entity constructor's parameter order,
        // matching the insert column order.
        _result = SitePermissionsEntity(_tmpOrigin,_tmpLocation,_tmpNotification,_tmpMicrophone,_tmpCamera,_tmpBluetooth,_tmpLocalStorage,_tmpAutoplayAudible,_tmpAutoplayInaudible,_tmpMediaKeySystemAccess,_tmpCrossOriginStorageAccess,_tmpSavedAt)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the pooled query is returned, and both happen even when
      // decoding threw.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Builds a paging factory for all rows, ordered by saved_at descending so the most recently
   * saved entries come first.
   */
  public override fun getSitePermissionsPaged(): DataSource.Factory<Int, SitePermissionsEntity> {
    val _sql: String = "SELECT * FROM site_permissions ORDER BY saved_at DESC"
    // Zero argument slots. This one query object is captured by every data source the factory
    // creates.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return object : DataSource.Factory<Int, SitePermissionsEntity>() {
      // Each create() builds a fresh limit/offset source. It watches site_permissions, so writes
      // to that table invalidate the source and the pager builds a new one.
      public override fun create(): LimitOffsetDataSource<SitePermissionsEntity> =
          object : LimitOffsetDataSource<SitePermissionsEntity>(__db, _statement, false, true,
              "site_permissions") {
        // Called once per page with a cursor positioned before its first row. moveToNext therefore
        // visits every row of that page.
        public override fun convertRows(cursor: Cursor): MutableList<SitePermissionsEntity> {
          val _cursorIndexOfOrigin: Int = getColumnIndexOrThrow(cursor, "origin")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(cursor, "location")
          val _cursorIndexOfNotification: Int = getColumnIndexOrThrow(cursor, "notification")
          val _cursorIndexOfMicrophone: Int = getColumnIndexOrThrow(cursor, "microphone")
          val _cursorIndexOfCamera: Int = getColumnIndexOrThrow(cursor, "camera")
          val _cursorIndexOfBluetooth: Int = getColumnIndexOrThrow(cursor, "bluetooth")
          val _cursorIndexOfLocalStorage: Int = getColumnIndexOrThrow(cursor, "local_storage")
          val _cursorIndexOfAutoplayAudible: Int = getColumnIndexOrThrow(cursor, "autoplay_audible")
          val _cursorIndexOfAutoplayInaudible: Int = getColumnIndexOrThrow(cursor, "autoplay_inaudible")
          val _cursorIndexOfMediaKeySystemAccess: Int = getColumnIndexOrThrow(cursor,
              "media_key_system_access")
          val _cursorIndexOfCrossOriginStorageAccess: Int = getColumnIndexOrThrow(cursor,
              "cross_origin_storage_access")
          val _cursorIndexOfSavedAt: Int = getColumnIndexOrThrow(cursor, "saved_at")
          // The cursor's row count presizes the list. An empty page gives an empty list.
          val _result: MutableList<SitePermissionsEntity> = ArrayList<SitePermissionsEntity>(cursor.getCount())
          while (cursor.moveToNext()) {
            val _item: SitePermissionsEntity
            val _tmpOrigin: String
            _tmpOrigin = cursor.getString(_cursorIndexOfOrigin)
            val _tmpLocation: Status
            val _tmp: Int
            _tmp = cursor.getInt(_cursorIndexOfLocation)
            val _tmp_1: Status? = __statusConverter.toStatus(_tmp)
            // A single row whose Status value does not map fails the whole page load with
            // IllegalStateException.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpLocation = _tmp_1
            }
            val _tmpNotification: Status
            val _tmp_2: Int
            _tmp_2 = cursor.getInt(_cursorIndexOfNotification)
            val _tmp_3: Status? = __statusConverter.toStatus(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpNotification = _tmp_3
            }
            val _tmpMicrophone: Status
            val _tmp_4: Int
            _tmp_4 = cursor.getInt(_cursorIndexOfMicrophone)
            val _tmp_5: Status? = __statusConverter.toStatus(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpMicrophone = _tmp_5
            }
            val _tmpCamera: Status
            val _tmp_6: Int
            _tmp_6 = cursor.getInt(_cursorIndexOfCamera)
            val _tmp_7: Status? = __statusConverter.toStatus(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpCamera = _tmp_7
            }
            val _tmpBluetooth: Status
            val _tmp_8: Int
            _tmp_8 = cursor.getInt(_cursorIndexOfBluetooth)
            val _tmp_9: Status? = __statusConverter.toStatus(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpBluetooth = _tmp_9
            }
            val _tmpLocalStorage: Status
            val _tmp_10: Int
            _tmp_10 = cursor.getInt(_cursorIndexOfLocalStorage)
            val _tmp_11: Status? = __statusConverter.toStatus(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpLocalStorage = _tmp_11
            }
            val _tmpAutoplayAudible: AutoplayStatus
            val _tmp_12: Int
            _tmp_12 = cursor.getInt(_cursorIndexOfAutoplayAudible)
            _tmpAutoplayAudible = __statusConverter.toAutoplayStatus(_tmp_12)
            val _tmpAutoplayInaudible: AutoplayStatus
            val _tmp_13: Int
            _tmp_13 = cursor.getInt(_cursorIndexOfAutoplayInaudible)
            _tmpAutoplayInaudible = __statusConverter.toAutoplayStatus(_tmp_13)
            val _tmpMediaKeySystemAccess: Status
            val _tmp_14: Int
            _tmp_14 = cursor.getInt(_cursorIndexOfMediaKeySystemAccess)
            val _tmp_15: Status? = __statusConverter.toStatus(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpMediaKeySystemAccess = _tmp_15
            }
            val _tmpCrossOriginStorageAccess: Status
            val _tmp_16: Int
            _tmp_16 = cursor.getInt(_cursorIndexOfCrossOriginStorageAccess)
            val _tmp_17: Status? = __statusConverter.toStatus(_tmp_16)
            if (_tmp_17 == null) {
              error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
            } else {
              _tmpCrossOriginStorageAccess = _tmp_17
            }
            val _tmpSavedAt: Long
            _tmpSavedAt = cursor.getLong(_cursorIndexOfSavedAt)
            // Built in the same constructor order as the single-row lookup. Any change to the
            // entity's fields has to be made in both places.
            _item = SitePermissionsEntity(_tmpOrigin,_tmpLocation,_tmpNotification,_tmpMicrophone,_tmpCamera,_tmpBluetooth,_tmpLocalStorage,_tmpAutoplayAudible,_tmpAutoplayInaudible,_tmpMediaKeySystemAccess,_tmpCrossOriginStorageAccess,_tmpSavedAt)
            _result.add(_item)
          }
          // Rows keep the cursor's order, so the list stays sorted newest first within the page.
          return _result
        }
      }
    }
  }
}
