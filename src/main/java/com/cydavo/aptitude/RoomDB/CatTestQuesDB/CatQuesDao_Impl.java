/*
 * Stores, changes and reads question rows of the CatQuestionTable table in a Room database,
 * implementing CatQuesDao. Writes go through statement wrappers built once in the constructor and
 * kept in fields, and each write runs inside its own transaction on the shared __db. Reads take a
 * pooled query, bind the arguments, and map each cursor row through the 21-argument
 * CatQuestionTable constructor, then close the cursor and release the query in a finally block.
 * The flags correct, wrong and skip are stored as 0/1 integers and read back as non-zero tests.
 * Per-question answers and flags are addressed by category and question id, while
 * CatAllInitialUpdate rewrites every row at once.
 */
package com.cydavo.aptitude.RoomDB.CatTestQuesDB;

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
 * Holds no mutable state of its own beyond the reusable statement wrappers, so all data lives in
 * the database and one instance serves every caller of a given RoomDatabase.
 */
public final class CatQuesDao_Impl implements CatQuesDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; the
   * transactions that bracket each write are begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert wrapper used by question_insert; one compiled statement is rebound and executed once
   * for each CatQuestionTable in the list it is given.
   */
  private final EntityInsertionAdapter<CatQuestionTable> __insertionAdapterOfCatQuestionTable;

  /**
   * Update wrapper used by question_update; it rewrites all columns of the row whose pid equals
   * the object's pid.
   */
  private final EntityDeletionOrUpdateAdapter<CatQuestionTable> __updateAdapterOfCatQuestionTable;

  /**
   * Reusable statement for userAnswerUpdate; between acquire and release the caller owns it, so
   * bindings from one call cannot leak into another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUserAnswerUpdate;

  /**
   * Reusable statement for CorrectUpdate, keyed by category and question id like the other
   * single-column updates.
   */
  private final SharedSQLiteStatement __preparedStmtOfCorrectUpdate;

  /**
   * Reusable statement for WrongUpdate; it touches only the wrong column, so it never clears a
   * correct flag set earlier.
   */
  private final SharedSQLiteStatement __preparedStmtOfWrongUpdate;

  /**
   * Reusable statement for CatAllInitialUpdate, whose SQL has no WHERE clause and therefore
   * reaches every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfCatAllInitialUpdate;

  /**
   * Nothing is run against the database here; each wrapper only supplies its SQL text through
   * createQuery, which is asked for when the statement is first acquired.
   */
  public CatQuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatQuestionTable = new EntityInsertionAdapter<CatQuestionTable>(__db) {
      @Override
      protected String createQuery() {
        // Columns are listed in the same order as the bind indexes 1 to 21 below, so adding or
        // moving a column means renumbering both. A pid of 0 is turned into NULL by nullif, which
        // for an integer primary key lets SQLite choose the next key; any other pid is written as
        // given, and a row whose key clashes is replaced instead of causing an error.
        return "INSERT OR REPLACE INTO `CatQuestionTable` (`pid`,`answer`,`direction_to_solve`,`explanation`,`id`,`option_1`,`option_2`,`option_3`,`option_4`,`option_5`,`option_6`,`option_count`,`option_type`,`question`,`questionType`,`subcategory_name`,`catId`,`correct`,`wrong`,`skip`,`userAnswer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CatQuestionTable value) {
        // pid goes to index 1 as a plain number; a value of 0 reaches the table as NULL through
        // the nullif wrapper in the SQL.
        stmt.bindLong(1, value.getPid());
        // bindString does not accept a null value, so each nullable text field is checked first
        // and stored as SQL NULL, which the readers below turn back into a Java null.
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getDirection_to_solve() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDirection_to_solve());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
        // id and catId are Java ints, so they are bound directly with no null test; an int widens
        // to the long that bindLong takes without loss.
        stmt.bindLong(5, value.getId());
        if (value.getOption_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_1());
        }
        if (value.getOption_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_2());
        }
        if (value.getOption_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption_3());
        }
        if (value.getOption_4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOption_4());
        }
        if (value.getOption_5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOption_5());
        }
        if (value.getOption_6() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOption_6());
        }
        if (value.getOption_count() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOption_count());
        }
        if (value.getOption_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOption_type());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuestionType());
        }
        if (value.getSubcategory_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubcategory_name());
        }
        stmt.bindLong(17, value.getCatId());
        final int _tmp;
        // The flag is written as 1 for true and 0 for false; for example a question marked correct
        // stores correct = 1, and the readers treat any non-zero value as true.
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWrong() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSkip() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        // userAnswer is the last column, index 21; a question not yet answered keeps NULL here.
        if (value.getUserAnswer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserAnswer());
        }
      }
    };
    this.__updateAdapterOfCatQuestionTable = new EntityDeletionOrUpdateAdapter<CatQuestionTable>(__db) {
      @Override
      protected String createQuery() {
        // Every column is overwritten, pid included, and the WHERE pid = ? placeholder picks the
        // row. OR ABORT means a constraint failure stops this statement and undoes its change,
        // then the exception reaches question_update, whose transaction is rolled back.
        return "UPDATE OR ABORT `CatQuestionTable` SET `pid` = ?,`answer` = ?,`direction_to_solve` = ?,`explanation` = ?,`id` = ?,`option_1` = ?,`option_2` = ?,`option_3` = ?,`option_4` = ?,`option_5` = ?,`option_6` = ?,`option_count` = ?,`option_type` = ?,`question` = ?,`questionType` = ?,`subcategory_name` = ?,`catId` = ?,`correct` = ?,`wrong` = ?,`skip` = ?,`userAnswer` = ? WHERE `pid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CatQuestionTable value) {
        // Indexes 1 to 21 follow the SET list, which is the same order used by the insert binding
        // above.
        stmt.bindLong(1, value.getPid());
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getDirection_to_solve() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDirection_to_solve());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
        stmt.bindLong(5, value.getId());
        if (value.getOption_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_1());
        }
        if (value.getOption_2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_2());
        }
        if (value.getOption_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption_3());
        }
        if (value.getOption_4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOption_4());
        }
        if (value.getOption_5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOption_5());
        }
        if (value.getOption_6() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOption_6());
        }
        if (value.getOption_count() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOption_count());
        }
        if (value.getOption_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOption_type());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuestionType());
        }
        if (value.getSubcategory_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubcategory_name());
        }
        stmt.bindLong(17, value.getCatId());
        final int _tmp;
        // Flags are stored as 1 or 0 here exactly as on insert, so rows written by either path
        // read back the same way.
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWrong() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSkip() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getUserAnswer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserAnswer());
        }
        // Index 22 fills the WHERE clause with the same pid as index 1, so the key is written back
        // unchanged; if no row has that pid the update changes nothing and raises no error.
        stmt.bindLong(22, value.getPid());
      }
    };
    this.__preparedStmtOfUserAnswerUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // catID and catId name the same column because SQLite column names ignore case; a row
        // changes only when both its category and its question id match.
        final String _query = "update CatQuestionTable set userAnswer =? where catID=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfCorrectUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only the correct flag of the row with this category and question id; the wrong and
        // skip flags are left as they were.
        final String _query = "update CatQuestionTable set correct=? where catId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfWrongUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Independent of the correct update: to move a question from correct to wrong a caller has
        // to change both flags.
        final String _query = "update CatQuestionTable set wrong=? where catId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfCatAllInitialUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this writes the same four values into every row in the table,
        // across all categories.
        final String _query = "update CatQuestionTable set userAnswer =? , correct =? , wrong =? , skip =?";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted in one transaction, so either every row is written or, if one
   * fails, none of them are kept. An empty list commits with nothing written, and two entries with
   * the same non-zero pid leave only the later one, because of OR REPLACE.
   */
  @Override
  public void question_insert(final ArrayList<CatQuestionTable> insert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list in order, rebinding the one compiled statement for each
      // element.
      __insertionAdapterOfCatQuestionTable.insert(insert);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; an exception during
      // the insert skips that call, so the work is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Replaces the stored row that has the same pid as quesdb with all of quesdb's current values,
   * in one transaction.
   */
  @Override
  public void question_update(final CatQuestionTable quesdb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the update; the number of changed rows it yields is
      // discarded here, so a pid that matches nothing goes unnoticed.
      __updateAdapterOfCatQuestionTable.handle(quesdb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void userAnswerUpdate(final String userAnswer, final int catID, final int quesId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back in the outer finally whether or
    // not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUserAnswerUpdate.acquire();
    int _argIndex = 1;
    // A null answer is stored as SQL NULL, which clears any answer saved earlier.
    if (userAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAnswer);
    }
    // Index 2 is the category and index 3 the question id, following the order of the placeholders
    // in the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, quesId);
    // The update runs in its own transaction on __db, separate from any other call in this class.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows that executeUpdateDelete returns is ignored; zero matching
        // rows is not treated as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the statement for reuse even when the update throws.
      __preparedStmtOfUserAnswerUpdate.release(_stmt);
    }
  }

  @Override
  public void CorrectUpdate(final boolean correct, final int catID, final int quesId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCorrectUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, matching how the insert and update adapters store the
    // flag.
    _tmp = correct ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, quesId);
    try {
      __db.beginTransaction();
      try {
        // Runs inside a transaction that commits only if the statement finishes without throwing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCorrectUpdate.release(_stmt);
    }
  }

  @Override
  public void WrongUpdate(final boolean wrong, final int catID, final int quesId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfWrongUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same 1/0 mapping as CorrectUpdate, so the two flags are stored in the same way.
    _tmp = wrong ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, quesId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back for reuse on every path out of the method.
      __preparedStmtOfWrongUpdate.release(_stmt);
    }
  }

  @Override
  public void CatAllInitialUpdate(final String userAnswer, final boolean correct,
      final boolean wrong, final boolean skip) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCatAllInitialUpdate.acquire();
    int _argIndex = 1;
    // A null answer writes SQL NULL into every row's userAnswer.
    if (userAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAnswer);
    }
    _argIndex = 2;
    // The three flags take indexes 2, 3 and 4 in the order correct, wrong, skip, matching the SET
    // list.
    final int _tmp;
    _tmp = correct ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = wrong ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2;
    _tmp_2 = skip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    try {
      __db.beginTransaction();
      try {
        // One statement changes all rows, so inside the transaction the table is never left
        // part-way through the reset.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in finally as in the other writes, so a failed reset does not hold on to the
      // shared statement.
      __preparedStmtOfCatAllInitialUpdate.release(_stmt);
    }
  }

  @Override
  public CatQuestionTable quesSelect(final int catID) {
    final String _sql = "SELECT * FROM CATQUESTIONTABLE WHERE Id=?";
    // Takes a pooled query object sized for one argument; it is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as it is returned rather than a copy, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before any row is read; a missing column throws at
      // this point instead of producing a wrong mapping.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_1");
      final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_2");
      final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_3");
      final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_4");
      final int _cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_5");
      final int _cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_6");
      final int _cursorIndexOfOptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "option_count");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_name");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final CatQuestionTable _result;
      // Only the first row is read. The SQL has no ORDER BY, so when several rows share an id,
      // which one comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final int _tmpPid;
        // pid, id and catId are read as ints with no null test, so a NULL stored in one of them
        // would be read as 0.
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        // Each text column is tested for NULL first so that a stored NULL becomes a Java null
        // rather than depending on what getString returns.
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOption_1;
        if (_cursor.isNull(_cursorIndexOfOption1)) {
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = _cursor.getString(_cursorIndexOfOption1);
        }
        final String _tmpOption_2;
        if (_cursor.isNull(_cursorIndexOfOption2)) {
          _tmpOption_2 = null;
        } else {
          _tmpOption_2 = _cursor.getString(_cursorIndexOfOption2);
        }
        final String _tmpOption_3;
        if (_cursor.isNull(_cursorIndexOfOption3)) {
          _tmpOption_3 = null;
        } else {
          _tmpOption_3 = _cursor.getString(_cursorIndexOfOption3);
        }
        final String _tmpOption_4;
        if (_cursor.isNull(_cursorIndexOfOption4)) {
          _tmpOption_4 = null;
        } else {
          _tmpOption_4 = _cursor.getString(_cursorIndexOfOption4);
        }
        final String _tmpOption_5;
        if (_cursor.isNull(_cursorIndexOfOption5)) {
          _tmpOption_5 = null;
        } else {
          _tmpOption_5 = _cursor.getString(_cursorIndexOfOption5);
        }
        final String _tmpOption_6;
        if (_cursor.isNull(_cursorIndexOfOption6)) {
          _tmpOption_6 = null;
        } else {
          _tmpOption_6 = _cursor.getString(_cursorIndexOfOption6);
        }
        final String _tmpOption_count;
        if (_cursor.isNull(_cursorIndexOfOptionCount)) {
          _tmpOption_count = null;
        } else {
          _tmpOption_count = _cursor.getString(_cursorIndexOfOptionCount);
        }
        final String _tmpOption_type;
        if (_cursor.isNull(_cursorIndexOfOptionType)) {
          _tmpOption_type = null;
        } else {
          _tmpOption_type = _cursor.getString(_cursorIndexOfOptionType);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpSubcategory_name;
        if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
          _tmpSubcategory_name = null;
        } else {
          _tmpSubcategory_name = _cursor.getString(_cursorIndexOfSubcategoryName);
        }
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        // Any non-zero stored value reads as true; for example 1 gives true and 0 gives false.
        _tmpCorrect = _tmp != 0;
        final boolean _tmpWrong;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWrong);
        _tmpWrong = _tmp_1 != 0;
        final boolean _tmpSkip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
        _tmpSkip = _tmp_2 != 0;
        final String _tmpUserAnswer;
        if (_cursor.isNull(_cursorIndexOfUserAnswer)) {
          _tmpUserAnswer = null;
        } else {
          _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        }
        // Arguments are passed in the constructor's positional order, which matches the column
        // order used when writing.
        _result = new CatQuestionTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSubcategory_name,_tmpCatId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer);
      } else {
        // No row with that id yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both on every exit, including
      // a throw from the column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean quescheck(final int quesId) {
    final String _sql = "SELECT * FROM CATQUESTIONTABLE WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The value is read by position 0, meaning the first column of SELECT *, which follows the
        // table's definition order rather than a name. If that value is 5 the result is true; if
        // it is 0 the result is false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No row with the given id gives false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CatQuestionTable quesbyCatIdQuesId(final int catID, final int quesId) {
    final String _sql = "SELECT * FROM CATQUESTIONTABLE WHERE catId=? AND id=?";
    // Two arguments are reserved, bound in order: the category at index 1 and the question id at
    // index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, quesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_1");
      final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_2");
      final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_3");
      final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_4");
      final int _cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_5");
      final int _cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_6");
      final int _cursorIndexOfOptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "option_count");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_name");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final CatQuestionTable _result;
      // Only the first matching row is mapped; further rows with the same pair of ids are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOption_1;
        if (_cursor.isNull(_cursorIndexOfOption1)) {
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = _cursor.getString(_cursorIndexOfOption1);
        }
        final String _tmpOption_2;
        if (_cursor.isNull(_cursorIndexOfOption2)) {
          _tmpOption_2 = null;
        } else {
          _tmpOption_2 = _cursor.getString(_cursorIndexOfOption2);
        }
        final String _tmpOption_3;
        if (_cursor.isNull(_cursorIndexOfOption3)) {
          _tmpOption_3 = null;
        } else {
          _tmpOption_3 = _cursor.getString(_cursorIndexOfOption3);
        }
        final String _tmpOption_4;
        if (_cursor.isNull(_cursorIndexOfOption4)) {
          _tmpOption_4 = null;
        } else {
          _tmpOption_4 = _cursor.getString(_cursorIndexOfOption4);
        }
        final String _tmpOption_5;
        if (_cursor.isNull(_cursorIndexOfOption5)) {
          _tmpOption_5 = null;
        } else {
          _tmpOption_5 = _cursor.getString(_cursorIndexOfOption5);
        }
        final String _tmpOption_6;
        if (_cursor.isNull(_cursorIndexOfOption6)) {
          _tmpOption_6 = null;
        } else {
          _tmpOption_6 = _cursor.getString(_cursorIndexOfOption6);
        }
        final String _tmpOption_count;
        if (_cursor.isNull(_cursorIndexOfOptionCount)) {
          _tmpOption_count = null;
        } else {
          _tmpOption_count = _cursor.getString(_cursorIndexOfOptionCount);
        }
        final String _tmpOption_type;
        if (_cursor.isNull(_cursorIndexOfOptionType)) {
          _tmpOption_type = null;
        } else {
          _tmpOption_type = _cursor.getString(_cursorIndexOfOptionType);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpSubcategory_name;
        if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
          _tmpSubcategory_name = null;
        } else {
          _tmpSubcategory_name = _cursor.getString(_cursorIndexOfSubcategoryName);
        }
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        // Flags are decoded with the same non-zero rule as in quesSelect, so every read path
        // agrees on what true means.
        _tmpCorrect = _tmp != 0;
        final boolean _tmpWrong;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWrong);
        _tmpWrong = _tmp_1 != 0;
        final boolean _tmpSkip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
        _tmpSkip = _tmp_2 != 0;
        final String _tmpUserAnswer;
        if (_cursor.isNull(_cursorIndexOfUserAnswer)) {
          _tmpUserAnswer = null;
        } else {
          _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        }
        _result = new CatQuestionTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSubcategory_name,_tmpCatId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer);
      } else {
        // No match gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CatQuestionTable> quesSelectByCatID(final int catID) {
    // CatID here and catId in the column lookups name the same column, because SQLite ignores case
    // in column names.
    final String _sql = "SELECT * FROM CatQuestionTable WHERE CatID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_1");
      final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_2");
      final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_3");
      final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_4");
      final int _cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_5");
      final int _cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_6");
      final int _cursorIndexOfOptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "option_count");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_name");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<CatQuestionTable> _result = new ArrayList<CatQuestionTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop body never runs when there are no rows.
      while(_cursor.moveToNext()) {
        final CatQuestionTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOption_1;
        if (_cursor.isNull(_cursorIndexOfOption1)) {
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = _cursor.getString(_cursorIndexOfOption1);
        }
        final String _tmpOption_2;
        if (_cursor.isNull(_cursorIndexOfOption2)) {
          _tmpOption_2 = null;
        } else {
          _tmpOption_2 = _cursor.getString(_cursorIndexOfOption2);
        }
        final String _tmpOption_3;
        if (_cursor.isNull(_cursorIndexOfOption3)) {
          _tmpOption_3 = null;
        } else {
          _tmpOption_3 = _cursor.getString(_cursorIndexOfOption3);
        }
        final String _tmpOption_4;
        if (_cursor.isNull(_cursorIndexOfOption4)) {
          _tmpOption_4 = null;
        } else {
          _tmpOption_4 = _cursor.getString(_cursorIndexOfOption4);
        }
        final String _tmpOption_5;
        if (_cursor.isNull(_cursorIndexOfOption5)) {
          _tmpOption_5 = null;
        } else {
          _tmpOption_5 = _cursor.getString(_cursorIndexOfOption5);
        }
        final String _tmpOption_6;
        if (_cursor.isNull(_cursorIndexOfOption6)) {
          _tmpOption_6 = null;
        } else {
          _tmpOption_6 = _cursor.getString(_cursorIndexOfOption6);
        }
        final String _tmpOption_count;
        if (_cursor.isNull(_cursorIndexOfOptionCount)) {
          _tmpOption_count = null;
        } else {
          _tmpOption_count = _cursor.getString(_cursorIndexOfOptionCount);
        }
        final String _tmpOption_type;
        if (_cursor.isNull(_cursorIndexOfOptionType)) {
          _tmpOption_type = null;
        } else {
          _tmpOption_type = _cursor.getString(_cursorIndexOfOptionType);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpSubcategory_name;
        if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
          _tmpSubcategory_name = null;
        } else {
          _tmpSubcategory_name = _cursor.getString(_cursorIndexOfSubcategoryName);
        }
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final boolean _tmpWrong;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWrong);
        _tmpWrong = _tmp_1 != 0;
        final boolean _tmpSkip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
        _tmpSkip = _tmp_2 != 0;
        final String _tmpUserAnswer;
        if (_cursor.isNull(_cursorIndexOfUserAnswer)) {
          _tmpUserAnswer = null;
        } else {
          _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        }
        _item = new CatQuestionTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSubcategory_name,_tmpCatId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer);
        // Each row becomes a new CatQuestionTable added in cursor order.
        _result.add(_item);
      }
      // The result is never null; a category with no questions gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CatQuestionTable> correctCount(final int catID) {
    // The bare column in the WHERE clause counts as a condition: rows with a non-zero correct
    // pass, while 0 or NULL are left out.
    final String _sql = "SELECT * FROM CatQuestionTable WHERE catId=? AND correct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_1");
      final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_2");
      final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_3");
      final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_4");
      final int _cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_5");
      final int _cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_6");
      final int _cursorIndexOfOptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "option_count");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_name");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final List<CatQuestionTable> _result = new ArrayList<CatQuestionTable>(_cursor.getCount());
      // Rows are mapped with the same steps as quesSelectByCatID, so a row here equals the one
      // that method would return for it.
      while(_cursor.moveToNext()) {
        final CatQuestionTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOption_1;
        if (_cursor.isNull(_cursorIndexOfOption1)) {
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = _cursor.getString(_cursorIndexOfOption1);
        }
        final String _tmpOption_2;
        if (_cursor.isNull(_cursorIndexOfOption2)) {
          _tmpOption_2 = null;
        } else {
          _tmpOption_2 = _cursor.getString(_cursorIndexOfOption2);
        }
        final String _tmpOption_3;
        if (_cursor.isNull(_cursorIndexOfOption3)) {
          _tmpOption_3 = null;
        } else {
          _tmpOption_3 = _cursor.getString(_cursorIndexOfOption3);
        }
        final String _tmpOption_4;
        if (_cursor.isNull(_cursorIndexOfOption4)) {
          _tmpOption_4 = null;
        } else {
          _tmpOption_4 = _cursor.getString(_cursorIndexOfOption4);
        }
        final String _tmpOption_5;
        if (_cursor.isNull(_cursorIndexOfOption5)) {
          _tmpOption_5 = null;
        } else {
          _tmpOption_5 = _cursor.getString(_cursorIndexOfOption5);
        }
        final String _tmpOption_6;
        if (_cursor.isNull(_cursorIndexOfOption6)) {
          _tmpOption_6 = null;
        } else {
          _tmpOption_6 = _cursor.getString(_cursorIndexOfOption6);
        }
        final String _tmpOption_count;
        if (_cursor.isNull(_cursorIndexOfOptionCount)) {
          _tmpOption_count = null;
        } else {
          _tmpOption_count = _cursor.getString(_cursorIndexOfOptionCount);
        }
        final String _tmpOption_type;
        if (_cursor.isNull(_cursorIndexOfOptionType)) {
          _tmpOption_type = null;
        } else {
          _tmpOption_type = _cursor.getString(_cursorIndexOfOptionType);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpSubcategory_name;
        if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
          _tmpSubcategory_name = null;
        } else {
          _tmpSubcategory_name = _cursor.getString(_cursorIndexOfSubcategoryName);
        }
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final boolean _tmpWrong;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWrong);
        _tmpWrong = _tmp_1 != 0;
        final boolean _tmpSkip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
        _tmpSkip = _tmp_2 != 0;
        final String _tmpUserAnswer;
        if (_cursor.isNull(_cursorIndexOfUserAnswer)) {
          _tmpUserAnswer = null;
        } else {
          _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        }
        _item = new CatQuestionTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSubcategory_name,_tmpCatId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer);
        _result.add(_item);
      }
      // An empty list means no question in that category is currently marked correct.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CatQuestionTable> wrongCount(final int catID) {
    // As in correctCount, a non-zero wrong value satisfies the condition, and 0 or NULL does not.
    final String _sql = "SELECT * FROM CatQuestionTable WHERE catId=? AND wrong";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_1");
      final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_2");
      final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_3");
      final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_4");
      final int _cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_5");
      final int _cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(_cursor, "option_6");
      final int _cursorIndexOfOptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "option_count");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_name");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final List<CatQuestionTable> _result = new ArrayList<CatQuestionTable>(_cursor.getCount());
      // Each matching row is read into a new CatQuestionTable in cursor order, using the same
      // steps as the other list query.
      while(_cursor.moveToNext()) {
        final CatQuestionTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpDirection_to_solve;
        if (_cursor.isNull(_cursorIndexOfDirectionToSolve)) {
          _tmpDirection_to_solve = null;
        } else {
          _tmpDirection_to_solve = _cursor.getString(_cursorIndexOfDirectionToSolve);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOption_1;
        if (_cursor.isNull(_cursorIndexOfOption1)) {
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = _cursor.getString(_cursorIndexOfOption1);
        }
        final String _tmpOption_2;
        if (_cursor.isNull(_cursorIndexOfOption2)) {
          _tmpOption_2 = null;
        } else {
          _tmpOption_2 = _cursor.getString(_cursorIndexOfOption2);
        }
        final String _tmpOption_3;
        if (_cursor.isNull(_cursorIndexOfOption3)) {
          _tmpOption_3 = null;
        } else {
          _tmpOption_3 = _cursor.getString(_cursorIndexOfOption3);
        }
        final String _tmpOption_4;
        if (_cursor.isNull(_cursorIndexOfOption4)) {
          _tmpOption_4 = null;
        } else {
          _tmpOption_4 = _cursor.getString(_cursorIndexOfOption4);
        }
        final String _tmpOption_5;
        if (_cursor.isNull(_cursorIndexOfOption5)) {
          _tmpOption_5 = null;
        } else {
          _tmpOption_5 = _cursor.getString(_cursorIndexOfOption5);
        }
        final String _tmpOption_6;
        if (_cursor.isNull(_cursorIndexOfOption6)) {
          _tmpOption_6 = null;
        } else {
          _tmpOption_6 = _cursor.getString(_cursorIndexOfOption6);
        }
        final String _tmpOption_count;
        if (_cursor.isNull(_cursorIndexOfOptionCount)) {
          _tmpOption_count = null;
        } else {
          _tmpOption_count = _cursor.getString(_cursorIndexOfOptionCount);
        }
        final String _tmpOption_type;
        if (_cursor.isNull(_cursorIndexOfOptionType)) {
          _tmpOption_type = null;
        } else {
          _tmpOption_type = _cursor.getString(_cursorIndexOfOptionType);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpSubcategory_name;
        if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
          _tmpSubcategory_name = null;
        } else {
          _tmpSubcategory_name = _cursor.getString(_cursorIndexOfSubcategoryName);
        }
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final boolean _tmpWrong;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWrong);
        _tmpWrong = _tmp_1 != 0;
        final boolean _tmpSkip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
        _tmpSkip = _tmp_2 != 0;
        final String _tmpUserAnswer;
        if (_cursor.isNull(_cursorIndexOfUserAnswer)) {
          _tmpUserAnswer = null;
        } else {
          _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        }
        _item = new CatQuestionTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSubcategory_name,_tmpCatId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer);
        _result.add(_item);
      }
      // An empty list means no question in that category is currently marked wrong.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list says no type converters are needed: every column maps directly to an int, a
   * String or a 0/1 boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
