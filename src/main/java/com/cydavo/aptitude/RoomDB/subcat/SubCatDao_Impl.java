/*
 * Maps SubCatRoomTable objects to and from one SQLite table through Room. Whole rows are written
 * by an insert adapter and an update adapter. Two shared statements change only the pinned flag or
 * the TimeStamp of rows matched by CategoryId and id, and eight queries read rows back. Each write
 * runs in its own transaction, which commits only when the statement finishes without throwing.
 * Each read builds objects column by column from a cursor, turns the integer pinned column into a
 * boolean, and closes the cursor and releases the query in finally whether or not reading
 * succeeds.
 */
package com.cydavo.aptitude.RoomDB.subcat;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance holds the database and four reusable writers, all built in the constructor. Every
 * DAO method is blocking and runs on the calling thread, and each one starts with Room's check
 * that it is not being called from inside a suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class SubCatDao_Impl implements SubCatDao {
  /**
   * Shared by every adapter and statement below; each write method begins and ends its own
   * transaction on it, so a caller's outer transaction would nest these.
   */
  private final RoomDatabase __db;

  /**
   * Built once; each insert call binds one object into the INSERT OR IGNORE statement, so a
   * conflicting row is skipped rather than raising an error.
   */
  private final EntityInsertionAdapter<SubCatRoomTable> __insertionAdapterOfSubCatRoomTable;

  /**
   * Rewrites all eight columns of the stored row whose pId equals the object's pId; other rows are
   * left alone.
   */
  private final EntityDeletionOrUpdateAdapter<SubCatRoomTable> __updateAdapterOfSubCatRoomTable;

  /**
   * acquire hands out a compiled statement and release returns it for reuse; updateSubCatPin pairs
   * the two in finally so the statement is never left checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubCatPin;

  /**
   * Reused by updateTime the same way as the pin statement, with the same acquire and release
   * pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  public SubCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 8 follow the column list in createQuery exactly, so adding, removing or
    // reordering a column means changing both places together.
    this.__insertionAdapterOfSubCatRoomTable = new EntityInsertionAdapter<SubCatRoomTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds a pId of 0 as NULL, so 0 means "no key yet" and is never stored as a
        // key. OR IGNORE skips an insert that conflicts on an existing key, so the stored row,
        // pinned and TimeStamp included, stays as it is.
        return "INSERT OR IGNORE INTO `SubCatRoomTable` (`pId`,`CategoryId`,`chapterDescription`,`chapterName`,`formulas`,`id`,`pinned`,`TimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubCatRoomTable value) {
        stmt.bindLong(1, value.getPId());
        stmt.bindLong(2, value.getCategoryId());
        // A null String is stored as SQL NULL, and the queries below turn that NULL back into
        // null, so a null field round-trips.
        if (value.getChapterDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterDescription());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterName());
        }
        if (value.getFormulas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormulas());
        }
        stmt.bindLong(6, value.getId());
        final int _tmp;
        // pinned is stored as 1 or 0; the readers and the "where pinned" filters treat any nonzero
        // value as true.
        _tmp = value.getPinned() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // TimeStamp is stored as given with no conversion; getPinnedSubCat sorts on this raw long.
        stmt.bindLong(8, value.getTimeStamp());
      }
    };
    // Writes every column of the row that the object's pId names; CategoryId and id can be changed
    // through it, but the pId must already exist in the table.
    this.__updateAdapterOfSubCatRoomTable = new EntityDeletionOrUpdateAdapter<SubCatRoomTable>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT a constraint conflict aborts this statement and throws, so subCat_update's
        // transaction rolls back and nothing changes.
        return "UPDATE OR ABORT `SubCatRoomTable` SET `pId` = ?,`CategoryId` = ?,`chapterDescription` = ?,`chapterName` = ?,`formulas` = ?,`id` = ?,`pinned` = ?,`TimeStamp` = ? WHERE `pId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubCatRoomTable value) {
        stmt.bindLong(1, value.getPId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getChapterDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterDescription());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterName());
        }
        if (value.getFormulas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormulas());
        }
        stmt.bindLong(6, value.getId());
        final int _tmp;
        _tmp = value.getPinned() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getTimeStamp());
        // Position 9 fills the WHERE clause with the same pId as position 1, so the key is
        // rewritten with its own value and serves only to find the row.
        stmt.bindLong(9, value.getPId());
      }
    };
    // Matches on CategoryId and id rather than pId, so every row sharing that pair changes; if no
    // row has the pair, nothing happens and no error is raised.
    this.__preparedStmtOfUpdateSubCatPin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update SubCatRoomTable set pinned=? where CategoryId =? AND id =?";
        return _query;
      }
    };
    // Uses the same CategoryId and id match as the pin statement, and changes only TimeStamp,
    // leaving pinned and all text columns as they are.
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update SubCatRoomTable set TimeStamp=? where CategoryId =? AND id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside its own transaction. A row whose key already exists is silently skipped
   * by OR IGNORE, so this cannot be used to overwrite a row.
   */
  @Override
  public void subCat_insert(final SubCatRoomTable subCatRoomTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // back, so a failed insert leaves the table unchanged.
      __insertionAdapterOfSubCatRoomTable.insert(subCatRoomTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose pId matches the object. When no row has that pId, nothing changes and no
   * error is raised, because the row count from handle is not used.
   */
  @Override
  public void subCat_update(final SubCatRoomTable subCatDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubCatRoomTable.handle(subCatDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets pinned on every row with the given CategoryId and id. For example, pin true, catId 3 and
   * subCatId 7 runs "set pinned=1 where CategoryId=3 AND id=7".
   */
  @Override
  public void updateSubCatPin(final boolean pin, final int catId, final int subCatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubCatPin.acquire();
    // Arguments are bound before the transaction begins; positions 1 to 3 follow the three
    // placeholders in the query.
    int _argIndex = 1;
    final int _tmp;
    _tmp = pin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the statement is returned even when beginTransaction
      // or the update throws.
      __preparedStmtOfUpdateSubCatPin.release(_stmt);
    }
  }

  /**
   * Stores time in TimeStamp for every row with the given CategoryId and id. Because
   * getPinnedSubCat sorts by this column in descending order, a larger value moves a pinned row
   * nearer the front of that list.
   */
  @Override
  public void updateTime(final long time, final int catId, final int subCatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    // Position 3 takes subCatId, which is matched against the id column rather than pId.
    _stmt.bindLong(_argIndex, subCatId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  /**
   * Returns every row in the table, in no guaranteed order because the query has no ORDER BY; an
   * empty table gives an empty list, never null.
   */
  @Override
  public List<SubCatRoomTable> CatSelect() {
    final String _sql = "select * from SubCatRoomTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result makes getColumnIndexOrThrow throw here, before any row is read.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // The list is presized to the cursor's row count, so each row adds exactly one item.
      final List<SubCatRoomTable> _result = new ArrayList<SubCatRoomTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCatRoomTable _item;
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        // A NULL column becomes a null field rather than a string value, so callers must allow
        // null descriptions, names and formulas.
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        // The stored integer becomes a boolean by comparison with zero: 1 gives true, 0 gives
        // false, and any other nonzero value such as 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // Arguments follow SubCatRoomTable's constructor order, which differs from nothing here
        // but must be kept in step with it.
        _item = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if building
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows with the given CategoryId, in no guaranteed order; a category with no rows
   * gives an empty list.
   */
  @Override
  public List<SubCatRoomTable> subCatSelectCatId(final int catId) {
    final String _sql = "select * from SubCatRoomTable where CategoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // catId is widened to long for binding, so any int value matches the stored integer exactly.
    _statement.bindLong(_argIndex, catId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final List<SubCatRoomTable> _result = new ArrayList<SubCatRoomTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCatRoomTable _item;
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns false when no row has this CategoryId and id. When one does, the result is true only
   * if the first column of the first row is nonzero, since column 0 of select * is read as an int.
   */
  @Override
  public boolean subCatIdCheck(final int categoryId, final int subCategoryId) {
    final String _sql = "select * from SubCatRoomTable where CategoryId =? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no matching row, moveToFirst returns false and the method answers false without
      // reading any column.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is whichever column the table lists first; only its integer value decides the
        // result, and no other column is read.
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

  /**
   * Returns the first row with this CategoryId and id, or null when none exists. If several rows
   * share the pair, only the first one the cursor yields is used.
   */
  @Override
  public SubCatRoomTable subCatSelectCatIdSubCatId(final int catId, final int subCatId) {
    final String _sql = "select * from SubCatRoomTable where CategoryId =? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final SubCatRoomTable _result;
      // Only the first row is read; any further matching rows are ignored and the cursor is closed
      // in finally.
      if(_cursor.moveToFirst()) {
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
      } else {
        // No row maps to null rather than an empty object, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns pinned rows, newest TimeStamp first. The bare "where pinned" keeps rows whose pinned
   * value is nonzero; for example, timestamps 100, 300 and 200 come back as 300, 200, 100.
   */
  @Override
  public List<SubCatRoomTable> getPinnedSubCat() {
    final String _sql = "select * from SubCatRoomTable where pinned order by TimeStamp Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // No pinned rows gives an empty list rather than null.
      final List<SubCatRoomTable> _result = new ArrayList<SubCatRoomTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCatRoomTable _item;
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as subCatSelectCatIdSubCatId and returns the whole row, not just the name;
   * the caller reads chapterName from it and must allow both a null row and a null name.
   */
  @Override
  public SubCatRoomTable getchaptername(final int catId, final int subCatId) {
    final String _sql = "select * from SubCatRoomTable where CategoryId =? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final SubCatRoomTable _result;
      // A missing pair yields null here; a row whose chapterName column is NULL still returns an
      // object, with a null name.
      if(_cursor.moveToFirst()) {
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns pinned rows whose chapterName matches query as an SQL LIKE pattern, in no guaranteed
   * order. No wildcards are added, so the caller must supply them: "%speed%" matches any name
   * containing speed, while "speed" matches only that exact name, ignoring ASCII case.
   */
  @Override
  public List<SubCatRoomTable> pinnedSubCatSearch(final String query) {
    final String _sql = "SELECT * FROM SubCatRoomTable WHERE pinned And chapterName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and LIKE NULL is never true in SQLite, so a null search returns an
    // empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // Rows whose chapterName is NULL never match LIKE and so never appear in the result.
      final List<SubCatRoomTable> _result = new ArrayList<SubCatRoomTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCatRoomTable _item;
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row by id alone, with no CategoryId filter. If several categories use the same id, the
   * first row the cursor yields is returned, and with no ORDER BY which row comes first is not
   * fixed.
   */
  @Override
  public SubCatRoomTable getCatID(final int subCatId) {
    final String _sql = "SELECT * FROM SubCatRoomTable WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterDescription");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final SubCatRoomTable _result;
      // No row with this id maps to null, so callers must check for null before reading CategoryId
      // from the result.
      if(_cursor.moveToFirst()) {
        final int _tmpPId;
        _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new SubCatRoomTable(_tmpPId,_tmpCategoryId,_tmpChapterDescription,_tmpChapterName,_tmpFormulas,_tmpId,_tmpPinned,_tmpTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps straight to an int, long or String, with
   * pinned converted inline, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
