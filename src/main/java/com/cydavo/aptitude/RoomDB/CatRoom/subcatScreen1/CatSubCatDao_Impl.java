/*
 * Stores and reads rows of CatSubCatTable on a Room database, each row holding a pid key, a
 * chapter name and URL, an id and a catId. The constructor builds one insert adapter and one
 * update adapter on the same database, and the two write methods run them inside their own
 * transaction. Each read binds its int arguments into a pooled query, walks the cursor, and then
 * closes the cursor and releases the query in a finally block, so both are handed back even when
 * reading throws. Two reads answer yes or no, one returns a list ordered by id and one returns a
 * single row or null.
 */
package com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatSubCatDao_Impl implements CatSubCatDao {
  // Database that every adapter and query in this class runs against; the write methods also begin
  // and end their transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it writes the five columns in the
  // order pid, chapterName, chapterUrl, id, catId.
  private final EntityInsertionAdapter<CatSubCatTable> __insertionAdapterOfCatSubCatTable;

  // Overwrites all five columns of the row whose pid equals the pid of the object passed in.
  private final EntityDeletionOrUpdateAdapter<CatSubCatTable> __updateAdapterOfCatSubCatTable;

  public CatSubCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatSubCatTable = new EntityInsertionAdapter<CatSubCatTable>(__db) {
      @Override
      protected String createQuery() {
        // A pid of 0 becomes NULL through nullif, which lets the table assign the key instead of
        // storing 0. OR ABORT fails the insert when the key is already taken, leaving that row as
        // it is.
        return "INSERT OR ABORT INTO `CatSubCatTable` (`pid`,`chapterName`,`chapterUrl`,`id`,`catId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Slot numbers follow the column list in the insert text, so reordering the columns there
      // means renumbering here; the two text fields are checked so a null value is stored as SQL
      // NULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CatSubCatTable value) {
        stmt.bindLong(1, value.getPid());
        if (value.getChapterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterName());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterUrl());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getCatId());
      }
    };
    this.__updateAdapterOfCatSubCatTable = new EntityDeletionOrUpdateAdapter<CatSubCatTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; pid is written back
        // with its own value, so the key never changes through this update.
        return "UPDATE OR ABORT `CatSubCatTable` SET `pid` = ?,`chapterName` = ?,`chapterUrl` = ?,`id` = ?,`catId` = ? WHERE `pid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CatSubCatTable value) {
        stmt.bindLong(1, value.getPid());
        if (value.getChapterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterName());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterUrl());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getCatId());
        // The sixth slot is the WHERE value: the object's own pid picks the row to overwrite, and
        // a pid that matches no row changes nothing.
        stmt.bindLong(6, value.getPid());
      }
    };
  }

  @Override
  public void CatSubCatInsert(CatSubCatTable insert) {
    // The transaction is marked successful only after the insert returns; if the insert throws,
    // for example on an OR ABORT key conflict, endTransaction in finally runs without that mark
    // and the change is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatSubCatTable.insert(insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void CatSubCatUpdate(CatSubCatTable catDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so the caller gets no
      // sign of whether a row had the given pid.
      __updateAdapterOfCatSubCatTable.handle(catDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean CatSubCatCheck(int CatId, int SubCatID) {
    // A match is judged from the first column of the first matching row read as an int: true only
    // when that value is non-zero, false when no row matches.
    final String _sql = "Select * from CatSubCatTable where catId =? AND id =?";
    // The 2 is the number of ? slots; the pooled statement is returned by release in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, SubCatID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean CatSubCatCheckCatId(int CatId) {
    // Same first-row, first-column test as CatSubCatCheck but filtered on catId alone, so it is
    // true when some row with that catId has a non-zero first column.
    final String _sql = "Select * from CatSubCatTable where catId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CatSubCatTable> CatSubCatSelectCAtId(int CatId) {
    // ORDER BY id fixes the list order: rows for one catId with ids 7, 3 and 5 come back as 3, 5,
    // 7; no matching rows gives an empty list, not null.
    final String _sql = "select * from CatSubCatTable where catId =? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop, so a missing column throws here
      // instead of on each row.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      // Sized from the row count so the list does not grow while rows are added.
      final List<CatSubCatTable> _result = new ArrayList<CatSubCatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatSubCatTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpChapterName;
        // Nullable text columns are checked first so that SQL NULL is carried into the object as
        // null.
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpChapterUrl;
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _tmpChapterUrl = null;
        } else {
          _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        // Arguments follow the constructor order pid, chapterName, chapterUrl, id, catId.
        _item = new CatSubCatTable(_tmpPid,_tmpChapterName,_tmpChapterUrl,_tmpId,_tmpCatId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CatSubCatTable CatSubCatSelectCatIdSubCAtId(int CatId, int SubCatID) {
    // Returns the first row matching both catId and id, or null when none does; any further
    // matches are ignored.
    final String _sql = "Select * from CatSubCatTable where catId =? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, SubCatID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final CatSubCatTable _result;
      if(_cursor.moveToFirst()) {
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpChapterUrl;
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _tmpChapterUrl = null;
        } else {
          _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        _result = new CatSubCatTable(_tmpPid,_tmpChapterName,_tmpChapterUrl,_tmpId,_tmpCatId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int or a String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
