/*
 * Stores and reads rows of SectionTable on a Room database, each row holding a pid key, category
 * and subcategory ids, a section id, three text fields and a question count. The constructor
 * builds an insert adapter and an update adapter on the same database, and the two write methods
 * run them inside a transaction. Each read binds its int arguments into a pooled query, maps the
 * cursor rows into SectionTable objects, and then closes the cursor and releases the query in a
 * finally block. Inserts skip a key conflict without an error, while updates abort on one. The
 * reads return every row, the rows of one subcategory, one row found by three ids, or a yes/no
 * check on those same three ids.
 */
package com.cydavo.aptitude.RoomDB.Section_List;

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
public final class SectionDao_Impl implements SectionDao {
  // Database that every adapter and query in this class runs against, and on which the write
  // methods begin and end their transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; its column order is pid,
  // category_id, direction_to_solve, id, sectionTitle, subcategory_id, formulas, question_count.
  private final EntityInsertionAdapter<SectionTable> __insertionAdapterOfSectionTable;

  // Overwrites all eight columns of the row whose pid equals the pid of the object passed in.
  private final EntityDeletionOrUpdateAdapter<SectionTable> __updateAdapterOfSectionTable;

  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionTable = new EntityInsertionAdapter<SectionTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a pid of 0 into NULL, so the table assigns the key. OR IGNORE skips an
        // insert that conflicts on a unique key, so a second insert with the same pid leaves the
        // first as it is.
        return "INSERT OR IGNORE INTO `SectionTable` (`pid`,`category_id`,`direction_to_solve`,`id`,`sectionTitle`,`subcategory_id`,`formulas`,`question_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Each slot number matches the position of its column in the insert text; the text fields at
      // slots 3, 5 and 7 are checked so a null value is stored as SQL NULL, while the int fields
      // are bound directly.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SectionTable value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getCategory_id());
        if (value.getDirection_to_solve() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDirection_to_solve());
        }
        stmt.bindLong(4, value.getId());
        if (value.getSectionTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionTitle());
        }
        stmt.bindLong(6, value.getSubcategory_id());
        if (value.getFormulas() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormulas());
        }
        stmt.bindLong(8, value.getQuestion_count());
      }
    };
    this.__updateAdapterOfSectionTable = new EntityDeletionOrUpdateAdapter<SectionTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement, unlike the insert,
        // which ignores conflicts; pid is written back with its own value, so the key is never
        // changed by an update.
        return "UPDATE OR ABORT `SectionTable` SET `pid` = ?,`category_id` = ?,`direction_to_solve` = ?,`id` = ?,`sectionTitle` = ?,`subcategory_id` = ?,`formulas` = ?,`question_count` = ? WHERE `pid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SectionTable value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getCategory_id());
        if (value.getDirection_to_solve() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDirection_to_solve());
        }
        stmt.bindLong(4, value.getId());
        if (value.getSectionTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionTitle());
        }
        stmt.bindLong(6, value.getSubcategory_id());
        if (value.getFormulas() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormulas());
        }
        stmt.bindLong(8, value.getQuestion_count());
        // Slot 9 is the WHERE value, so the object's own pid selects the row; a pid of a row that
        // does not exist changes nothing and raises no error.
        stmt.bindLong(9, value.getPid());
      }
    };
  }

  @Override
  public void section_Insert(SectionTable insert) {
    // Because the insert uses OR IGNORE, a clash on the key does not throw: the transaction still
    // commits, just without a new row, so a caller cannot tell from this method whether a row was
    // added.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionTable.insert(insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void section_Update(SectionTable insert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs between begin and successful, so if OR ABORT throws, endTransaction in
      // finally rolls the change back; the count of changed rows from handle is not returned.
      __updateAdapterOfSectionTable.handle(insert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SectionTable> section_select() {
    // SQLite table names are not case sensitive, so SECTIONTABLE reads the same table the adapters
    // write as SectionTable; with no ORDER BY, the row order is whatever the database returns.
    final String _sql = "SELECT * FROM SECTIONTABLE";
    // Zero bind slots, since this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column position is looked up by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<SectionTable> _result = new ArrayList<SectionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SectionTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDirection_to_solve;
        // Nullable text columns are checked so SQL NULL reaches the object as null.
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        final int _tmpSubcategory_id;
        _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpQuestion_count;
        _tmpQuestion_count = _cursor.getInt(_cursorIndexOfQuestionCount);
        // Arguments follow the constructor order pid, category_id, direction_to_solve, id,
        // sectionTitle, subcategory_id, formulas, question_count, the same order the insert writes
        // them.
        _item = new SectionTable(_tmpPid,_tmpCategory_id,_tmpDirection_to_solve,_tmpId,_tmpSectionTitle,_tmpSubcategory_id,_tmpFormulas,_tmpQuestion_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SectionTable> sectionListSubcatID(int subCatID) {
    // Returns every section for one subcategory in no fixed order; for example, subCatID 3 returns
    // all rows with subcategory_id 3 whatever their category_id, and an empty list when there are
    // none.
    final String _sql = "SELECT * FROM SECTIONTABLE WHERE subcategory_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCatID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final List<SectionTable> _result = new ArrayList<SectionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SectionTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        final int _tmpSubcategory_id;
        _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpQuestion_count;
        _tmpQuestion_count = _cursor.getInt(_cursorIndexOfQuestionCount);
        _item = new SectionTable(_tmpPid,_tmpCategory_id,_tmpDirection_to_solve,_tmpId,_tmpSectionTitle,_tmpSubcategory_id,_tmpFormulas,_tmpQuestion_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SectionTable selectCatIDSubCatID(int catID, int subCatID, int sectionID) {
    // All three ids must match; moveToFirst below keeps only the first matching row, so any
    // duplicates beyond it are dropped.
    final String _sql = "Select * from SectionTable where category_id=? AND subcategory_id=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final int _cursorIndexOfFormulas = CursorUtil.getColumnIndexOrThrow(_cursor, "formulas");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final SectionTable _result;
      // When no row matches, the result is null, so callers must check for null before using the
      // section.
      if(_cursor.moveToFirst()) {
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        final int _tmpSubcategory_id;
        _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
        final String _tmpFormulas;
        if (_cursor.isNull(_cursorIndexOfFormulas)) {
          _tmpFormulas = null;
        } else {
          _tmpFormulas = _cursor.getString(_cursorIndexOfFormulas);
        }
        final int _tmpQuestion_count;
        _tmpQuestion_count = _cursor.getInt(_cursorIndexOfQuestionCount);
        _result = new SectionTable(_tmpPid,_tmpCategory_id,_tmpDirection_to_solve,_tmpId,_tmpSectionTitle,_tmpSubcategory_id,_tmpFormulas,_tmpQuestion_count);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean SectionIdcheck(int catID, int subCatID, int sectionID) {
    // Same filter as selectCatIDSubCatID, but only a yes or no is returned instead of the row.
    final String _sql = "Select * from SectionTable where category_id=? AND subcategory_id=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The answer comes from the first column of the first matching row read as an int: true
        // only when that value is non-zero; no matching row gives false.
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

  // Empty because every column of SectionTable maps to an int or a String, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
