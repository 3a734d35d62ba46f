/*
 * Stores quiz question rows in the QuestionsTable table of a Room database and reads them back as
 * QuestionsTable objects. Writes take one of two paths: whole-row adapters (insert-or-replace, and
 * update matched by pid), or ten reusable UPDATE statements that each change one or a few columns.
 * Those statements pick their rows by section and question id, sometimes together with category
 * and sub-category. Each write runs in its own transaction, which commits only if the statement
 * returns without throwing. Reads bind their arguments into a pooled query and map each cursor
 * row, column by column, into a new QuestionsTable. The cursor is closed and the query released
 * even when mapping fails.
 */
package com.cydavo.aptitude.RoomDB.Question_List;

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
 * Holds one database reference and a set of statement holders, all built once in the constructor
 * and then used by every call. Every public method blocks the calling thread until SQLite
 * finishes. Every method also fails at once if it is called from inside a suspending Room
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // The single database that backs this DAO. Every adapter and statement below is bound to it, and
  // every transaction begins and ends on it. Because these methods open their own transactions, a
  // caller that has already started one on the same database nests inside it; the work commits
  // only when that outer transaction commits.
  private final RoomDatabase __db;

  // Writes a complete QuestionsTable as one row, binding all 28 columns in table order.
  // question_insert is its only user. Because the SQL uses INSERT OR REPLACE, a new row that hits
  // a uniqueness constraint deletes the conflicting row and takes its place instead of failing.
  private final EntityInsertionAdapter<QuestionsTable> __insertionAdapterOfQuestionsTable;

  // Rewrites every column of the row whose pid equals the object's pid. question_update is its
  // only user. The holder only applies UPDATE logic, since its SQL has no DELETE branch, so rows
  // with no matching pid are left untouched.
  private final EntityDeletionOrUpdateAdapter<QuestionsTable> __updateAdapterOfQuestionsTable;

  // Holder for the statement that sets userAnswer on the rows matching a sectionId and id pair.
  // Only userAnswerUpdate acquires it, and it is released again after each call, so repeated
  // answer writes reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUserAnswerUpdate;

  // Holder for the statement that sets only the correct flag for a sectionId and id pair. It never
  // clears wrong or skip; keeping those three flags consistent is left to the caller.
  private final SharedSQLiteStatement __preparedStmtOfCorrectUpdate;

  // Holder for the statement that sets only the wrong flag for a sectionId and id pair. Like the
  // correct and skip holders, it leaves the other two flags as they were.
  private final SharedSQLiteStatement __preparedStmtOfWrongUpdate;

  // Holder for the statement that sets only the skip flag for a sectionId and id pair. The row's
  // userAnswer is not touched, so a skipped question can still carry an earlier answer unless
  // userAnswerUpdate clears it.
  private final SharedSQLiteStatement __preparedStmtOfSkipUpdate;

  // Holder for the statement with no WHERE clause that rewrites userAnswer, correct, wrong and
  // skip on every row in the table at once. AllInitialUpdate is its only user.
  private final SharedSQLiteStatement __preparedStmtOfAllInitialUpdate;

  // Holder for the statement that writes WorkSpaceNotes. It matches rows on four keys
  // (category_id, sub_category_id, sectionId and id), so a note lands only where all four agree.
  private final SharedSQLiteStatement __preparedStmtOfNotesUpdate;

  // Holder for the statement that sets the pinned flag, keyed on the same four columns as the
  // notes statement. Rows it sets to 1 are the ones getPinnedQues and pinnedSubCatSearch later
  // return.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuesPin;

  // Holder for the statement that writes TimeStamp, keyed on the same four columns. getPinnedQues
  // sorts its results by this value, newest first.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  // Holder for the statement that sets quesRepeat on one question, picked by the four-column key.
  // quesCheckrand only draws rows whose quesRepeat is 0, so this value decides whether a question
  // can be drawn.
  private final SharedSQLiteStatement __preparedStmtOfRepeatUpdate;

  // Holder for the statement that sets quesRepeat on a whole section within one category and
  // sub-category. It uses a three-column key with no question id, so it can return many questions
  // to the random pool in one call.
  private final SharedSQLiteStatement __preparedStmtOfInitialRepeatQues;

  // Wires each adapter and statement holder to the database. Each one only supplies its SQL text
  // through createQuery, and nothing is run against the database here. The instance can therefore
  // be built before any table exists, and SQL errors surface later, on first use of a holder.
  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionsTable = new EntityInsertionAdapter<QuestionsTable>(__db) {
      @Override
      public String createQuery() {
        // Lists the 28 columns in one fixed order that bind must follow position by position. The
        // nullif around the first placeholder sends a pid of 0 as NULL and any other pid as given.
        // For example, a pid of 0 reaches the table as NULL, while a pid of 42 is stored as 42. OR
        // REPLACE removes any row the new one would collide with on a unique constraint and then
        // inserts.
        return "INSERT OR REPLACE INTO `QuestionsTable` (`pid`,`answer`,`direction_to_solve`,`explanation`,`id`,`category_id`,`sub_category_id`,`sub_category_name`,`section_id`,`option_1`,`option_2`,`option_3`,`option_4`,`option_5`,`option_6`,`option_count`,`option_type`,`question`,`questionType`,`sectionId`,`correct`,`wrong`,`skip`,`userAnswer`,`WorkSpaceNotes`,`pinned`,`TimeStamp`,`quesRepeat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsTable value) {
        // Position 1 is pid, sent as a plain number; the nullif in the SQL, not this code, turns a
        // 0 into NULL. The remaining positions follow the column list exactly, so inserting or
        // moving a column means renumbering every bind after it.
        stmt.bindLong(1, value.getPid());
        // bindString does not accept a null Java string, so every nullable text field is bound
        // explicitly as SQL NULL instead. That keeps a missing answer distinct from an empty
        // string when the row is read back.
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
        // The int identifiers are widened to long for bindLong, which loses nothing. Being
        // primitives, they can never be null, so they have no null branch.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getCategory_id());
        stmt.bindLong(7, value.getSub_category_id());
        if (value.getSub_category_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSub_category_name());
        }
        // Position 9 is the section_id column. It is separate from the sectionId column bound at
        // position 20, and every section filter in this DAO uses sectionId, not section_id.
        stmt.bindLong(9, value.getSection_id());
        if (value.getOption_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOption_1());
        }
        if (value.getOption_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOption_2());
        }
        if (value.getOption_3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOption_3());
        }
        if (value.getOption_4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOption_4());
        }
        if (value.getOption_5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOption_5());
        }
        if (value.getOption_6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOption_6());
        }
        // option_count is written as text, not as a number, so any reader that compares or sorts
        // it must convert it first.
        if (value.getOption_count() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOption_count());
        }
        if (value.getOption_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOption_type());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestionType());
        }
        stmt.bindLong(20, value.getSectionId());
        // SQLite has no boolean type, so correct, wrong, skip and pinned are stored as 1 for true
        // and 0 for false. The readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWrong() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSkip() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getUserAnswer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserAnswer());
        }
        if (value.getWorkSpaceNotes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWorkSpaceNotes());
        }
        final int _tmp_3;
        _tmp_3 = value.getPinned() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        // TimeStamp is bound as a full long with no narrowing, so values beyond the int range are
        // kept exactly.
        stmt.bindLong(27, value.getTimeStamp());
        // Position 28 is the last placeholder in the INSERT. The VALUES list has exactly 28
        // question marks, and a mismatch between that count and these binds would leave a
        // parameter unbound or fail on an out-of-range index.
        stmt.bindLong(28, value.getQuesRepeat());
      }
    };
    this.__updateAdapterOfQuestionsTable = new EntityDeletionOrUpdateAdapter<QuestionsTable>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, pid included, on the row whose pid matches. OR ABORT means a
        // constraint violation stops and undoes only this statement and raises an exception, which
        // question_update turns into a rollback. When no row has that pid, nothing is changed and
        // no error is raised.
        return "UPDATE OR ABORT `QuestionsTable` SET `pid` = ?,`answer` = ?,`direction_to_solve` = ?,`explanation` = ?,`id` = ?,`category_id` = ?,`sub_category_id` = ?,`sub_category_name` = ?,`section_id` = ?,`option_1` = ?,`option_2` = ?,`option_3` = ?,`option_4` = ?,`option_5` = ?,`option_6` = ?,`option_count` = ?,`option_type` = ?,`question` = ?,`questionType` = ?,`sectionId` = ?,`correct` = ?,`wrong` = ?,`skip` = ?,`userAnswer` = ?,`WorkSpaceNotes` = ?,`pinned` = ?,`TimeStamp` = ?,`quesRepeat` = ? WHERE `pid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsTable value) {
        // The first 28 positions repeat the insert binding exactly, so the two adapters stay in
        // step. One difference remains: a pid of 0 is written here as 0, with no nullif.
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
        stmt.bindLong(6, value.getCategory_id());
        stmt.bindLong(7, value.getSub_category_id());
        if (value.getSub_category_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSub_category_name());
        }
        stmt.bindLong(9, value.getSection_id());
        if (value.getOption_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOption_1());
        }
        if (value.getOption_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOption_2());
        }
        if (value.getOption_3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOption_3());
        }
        if (value.getOption_4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOption_4());
        }
        if (value.getOption_5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOption_5());
        }
        if (value.getOption_6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOption_6());
        }
        if (value.getOption_count() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOption_count());
        }
        if (value.getOption_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOption_type());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestionType());
        }
        // sectionId is bound at 20 here as in the insert. Section-keyed methods such as quesCheck
        // will therefore find this row under the value stored here.
        stmt.bindLong(20, value.getSectionId());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWrong() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSkip() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getUserAnswer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserAnswer());
        }
        if (value.getWorkSpaceNotes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWorkSpaceNotes());
        }
        final int _tmp_3;
        _tmp_3 = value.getPinned() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        stmt.bindLong(27, value.getTimeStamp());
        stmt.bindLong(28, value.getQuesRepeat());
        // Position 29 fills the WHERE clause with the same pid bound at position 1, so the key
        // column is rewritten with its own value. For example, a row object with pid 7 runs SET
        // pid = 7 and the other columns, WHERE pid = 7.
        stmt.bindLong(29, value.getPid());
      }
    };
    this.__preparedStmtOfUserAnswerUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key is only sectionId and id. Every row sharing both values gets the new userAnswer,
        // whatever its category or sub-category.
        final String _query = "update QUESTIONSTABLE set userAnswer =? where sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfCorrectUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one flag by itself. For example, CorrectUpdate(true, 3, 12) followed by
        // WrongUpdate(true, 3, 12) leaves correct and wrong both at 1 on that row.
        final String _query = "update QUESTIONSTABLE set correct=? where sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfWrongUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-column key as the correct statement, so a wrong mark and a correct mark for one
        // question always land on the same rows.
        final String _query = "update QUESTIONSTABLE set wrong=? where sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSkipUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-column key as the other flag statements. Which flags end up set together is
        // decided only by the order in which callers run them.
        final String _query = "update QUESTIONSTABLE set skip=? where sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfAllInitialUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the four values are written to every row in the table, across all
        // sections and categories. The placeholders are filled in the order userAnswer, correct,
        // wrong, skip.
        final String _query = "update QUESTIONSTABLE set userAnswer =? , correct =? , wrong =? , skip =?";
        return _query;
      }
    };
    this.__preparedStmtOfNotesUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the value first, then category_id, sub_category_id, sectionId and
        // id. notesUpdate binds its arguments in exactly that order.
        final String _query = "UPDATE QUESTIONSTABLE SET WorkSpaceNotes=? where category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuesPin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed like the notes statement. The pinned value goes in position 1 and the four keys
        // follow.
        final String _query = "update QUESTIONSTABLE set pinned=? where category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed like the notes statement. The time value goes in position 1 as a long.
        final String _query = "UPDATE QUESTIONSTABLE SET TimeStamp=? WHERE category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRepeatUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed like the notes statement. The repeat value goes in position 1, then the four keys.
        final String _query = "Update QuestionsTable set quesRepeat=? where category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfInitialRepeatQues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has only three keys and no id, so it updates every question in the given section of that
        // category and sub-category.
        final String _query = "Update QuestionsTable set quesRepeat=?  where category_id=? AND sub_category_id=? AND sectionId=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one whole row in its own transaction. The new row id returned by the
  // adapter is discarded, so callers that need the key must read the row back, for example with
  // checkApiUpdate.
  @Override
  public void question_insert(final QuestionsTable quesdb) {
    // Throws at once if this blocking call is made inside a suspending Room transaction. That
    // check comes before any transaction is opened, so a rejected call leaves nothing half-open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds every field of the object and runs the INSERT OR REPLACE. An exception here skips
      // setTransactionSuccessful, so the finally block rolls the write back.
      __insertionAdapterOfQuestionsTable.insert(quesdb);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits only if setTransactionSuccessful was reached;
      // otherwise the insert is undone and the exception carries on to the caller.
      __db.endTransaction();
    }
  }

  // Rewrites the row matching the object's pid. The count of changed rows that handle returns is
  // dropped, so a caller cannot tell from this method whether any row with that pid existed.
  @Override
  public void question_update(final QuestionsTable quesdb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 29 positions from the object and runs the UPDATE. A constraint failure raised
      // under OR ABORT leaves the transaction unmarked, so it is rolled back.
      __updateAdapterOfQuestionsTable.handle(quesdb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the user's chosen answer on every row matching sectionId and id. Binding happens before
  // the transaction opens, and the shared statement is released after the transaction ends.
  @Override
  public void userAnswerUpdate(final String userAnswer, final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this SQL. It must be handed back through release in
    // the outer finally; otherwise later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUserAnswerUpdate.acquire();
    int _argIndex = 1;
    // A null answer is stored as SQL NULL, so passing null clears a previous answer instead of
    // failing in bindString.
    if (userAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAnswer);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // The nested tries matter. The inner finally ends the transaction, and the outer finally
    // releases the statement even if beginTransaction or the update throws.
    try {
      __db.beginTransaction();
      try {
        // The number of changed rows is ignored. A sectionId and id pair that matches nothing
        // finishes quietly with no change and no exception.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its holder so the next call reuses the compiled SQL. This runs
      // only after endTransaction, so no call sees a statement that is still in use.
      __preparedStmtOfUserAnswerUpdate.release(_stmt);
    }
  }

  // Sets or clears the correct flag on the rows matching sectionId and id, with the same acquire,
  // transaction and release steps as userAnswerUpdate.
  @Override
  public void CorrectUpdate(final boolean correct, final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCorrectUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how the flag column is stored and read. For example,
    // true binds 1, which later reads back as true through the nonzero test.
    _tmp = correct ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCorrectUpdate.release(_stmt);
    }
  }

  // Sets or clears the wrong flag on the rows matching sectionId and id. The correct and skip
  // flags keep their current values.
  @Override
  public void WrongUpdate(final boolean wrong, final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfWrongUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // false binds 0, so calling WrongUpdate(false, s, i) is how a stale wrong mark gets cleared on
    // that pair.
    _tmp = wrong ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfWrongUpdate.release(_stmt);
    }
  }

  // Sets or clears the skip flag for the rows matching sectionId and id. userAnswer is left as it
  // was.
  @Override
  public void SkipUpdate(final boolean skip, final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSkipUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = skip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSkipUpdate.release(_stmt);
    }
  }

  // Puts the same answer and flag values on every row in the table in one transaction. For
  // example, AllInitialUpdate(null, false, false, false) blanks every stored answer and clears all
  // three flags in all sections at once. Notes, pins, times and repeat counts are not touched.
  @Override
  public void AllInitialUpdate(final String userAnswer, final boolean correct, final boolean wrong,
      final boolean skip) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllInitialUpdate.acquire();
    int _argIndex = 1;
    // A null answer binds SQL NULL, which is how every answer can be cleared in this single
    // statement.
    if (userAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAnswer);
    }
    _argIndex = 2;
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
    // The whole-table write is one statement inside one transaction, so it either reaches every
    // row or, on failure, none of them.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfAllInitialUpdate.release(_stmt);
    }
  }

  // Saves workspace notes for the rows matching all four keys. The parameter order (notes,
  // category, sub-category, section, id) must follow the placeholder order in the SQL.
  @Override
  public void notesUpdate(final String WorkSpaceNotes, final int catId, final int subCatID,
      final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotesUpdate.acquire();
    int _argIndex = 1;
    // A null note is stored as SQL NULL. A later read then gives back a null WorkSpaceNotes, not
    // an empty string.
    if (WorkSpaceNotes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, WorkSpaceNotes);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNotesUpdate.release(_stmt);
    }
  }

  // Pins or unpins the rows matching the four keys. true stores 1, which is what the bare pinned
  // condition in getPinnedQues and pinnedSubCatSearch tests for.
  @Override
  public void updateQuesPin(final boolean pinned, final int catId, final int subCatID,
      final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuesPin.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateQuesPin.release(_stmt);
    }
  }

  // Stores a time value for the rows matching the four keys. The long is bound whole, and
  // getPinnedQues orders pinned rows by it in descending order.
  @Override
  public void updateTime(final long timeStamp, final int catId, final int subCatID,
      final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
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

  // Sets the repeat counter on one question picked by the four keys. Any nonzero value takes the
  // question out of the quesCheckrand pool, and 0 puts it back.
  @Override
  public void repeatUpdate(final int quesRepeat, final int catId, final int subCatID,
      final int sectionId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRepeatUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quesRepeat);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRepeatUpdate.release(_stmt);
    }
  }

  // Sets the repeat counter on every question in one section of one category and sub-category. For
  // example, initialRepeatQues(0, 1, 4, 9) makes every such row drawable again by quesCheckrand
  // for sectionId 9, but only rows whose category_id is 1 and sub_category_id is 4 are reset.
  @Override
  public void initialRepeatQues(final int quesRepeat, final int catId, final int subCatID,
      final int sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInitialRepeatQues.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quesRepeat);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subCatID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sectionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInitialRepeatQues.release(_stmt);
    }
  }

  // Returns every row whose sectionId matches, in whatever order SQLite yields them. An unknown
  // section gives an empty list, never null.
  @Override
  public List<QuestionsTable> quesCheck(final int sectionId) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=?";
    // Borrows a pooled query object sized for one argument. It must go back through release in the
    // finally block; otherwise the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The check runs after binding and before the query, so a call from a suspending transaction
    // fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. Rows are then
    // read straight from this cursor, which must be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and not per row. A missing column
      // throws here, before any object is built.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      // This index belongs to the section_id column, while the one suffixed _1 belongs to the
      // sectionId column used in the WHERE clause. The two must not be swapped when the
      // constructor arguments are edited.
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      // The list is sized to the cursor's row count up front, so adding the rows never grows it.
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      // moveToNext first steps from before the first row onto it, so an empty result skips the
      // loop and returns the empty list.
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpAnswer;
        // Text columns are tested with isNull before reading, so SQL NULL becomes a Java null and
        // not an empty string.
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        // Any nonzero stored value reads as true. For example, a correct column holding 1 gives
        // true, and one holding 0 gives false.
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        // TimeStamp is read with getLong to keep the full value written by updateTime or the
        // adapters.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        // The 28 constructor arguments follow the table's column order exactly. Reordering
        // QuestionsTable's constructor parameters without changing this call would put values into
        // the wrong fields.
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happen even if mapping throws, so neither
      // the cursor nor the pooled query is left behind.
      _cursor.close();
      _statement.release();
    }
  }

  // Draws up to 20 questions at random from one section, using only rows whose quesRepeat is 0.
  // For example, with 25 eligible rows, 20 come back in a new random order on each call. With 5
  // eligible rows, all 5 come back. With none, the list is empty.
  @Override
  public List<QuestionsTable> quesCheckrand(final int sectionId) {
    // ORDER BY RANDOM() shuffles inside SQLite before LIMIT cuts the result, so each eligible row
    // has a chance to be picked. Rows marked by repeatUpdate with a nonzero value are filtered
    // out.
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=? And quesRepeat=0 order by RANDOM() LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      // The cursor holds at most 20 rows because of the LIMIT, so the list capacity never goes
      // above 20.
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row matching both sectionId and id, or null when there is none. When several
  // rows match, only one is returned, and the SQL does not fix which.
  @Override
  public QuestionsTable quesSelect(final int sectionId, final int id) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=? AND id=?";
    // The pooled query is sized for the two arguments bound just below, sectionId at 1 and id at
    // 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      final QuestionsTable _result;
      // Only the first row is read. moveToFirst returns false on an empty result, and that leads
      // to the null branch.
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _result = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
      } else {
        // null is the not-found signal, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns true only when a row matching all four keys exists and the first column of that row,
  // as SELECT * orders the columns, holds a nonzero value. A missing row gives false.
  @Override
  public boolean checkByCatSubcatsec(final int catId, final int subCatID, final int sectionId,
      final int id) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0 directly, with no lookup by name. The result therefore depends on which
        // column comes first in the table definition, and it is compared against zero.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No matching row means false. The same false comes back when a row exists but its first
        // column is 0.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one question by all four keys and returns the full row, or null when none matches.
  // This gives callers the stored state, such as flags, notes and pid, for a specific question
  // before they decide how to write it.
  @Override
  public QuestionsTable checkApiUpdate(final int catId, final int subCatID, final int sectionId,
      final int id) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE category_id=? AND sub_category_id=? AND sectionId=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCatID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      // Only the first row is read. The four-key match normally narrows the result, but duplicates
      // on those keys would still return just one row.
      final QuestionsTable _result;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _result = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
      } else {
        // null means no stored row has this category, sub-category, section and id combination.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one section whose correct flag is nonzero. The result is a list, not a
  // number, so the count callers want is the list's size. For example, three rows with correct set
  // give a list of three.
  @Override
  public List<QuestionsTable> correctCount(final int sectionId) {
    // The bare correct condition is true for any nonzero value, so it matches how CorrectUpdate
    // and the adapters store true as 1.
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=? AND correct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one section whose wrong flag is nonzero. Its size gives the number of
  // wrong answers, and it is empty when none are marked.
  @Override
  public List<QuestionsTable> wrongCount(final int sectionId) {
    // Filters on the wrong flag the same way correctCount filters on correct. A row with both
    // flags set appears in both results.
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=? AND wrong";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backwards through one section by pid. It returns up to 10 rows with pid at or below the
  // given value, largest first. For example, pid 35 with all pids present gives 35 down to 26, and
  // the next page starts from 25. Gaps in pid simply reach further down.
  @Override
  public List<QuestionsTable> quesPerPage(final int sectionId, final int pid) {
    // The pid cutoff is inclusive, so the row at the given pid itself heads the page when it
    // exists in the section.
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE sectionId=? AND pid<=? ORDER BY pid DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      // The LIMIT keeps the cursor at no more than 10 rows, so the list never holds more.
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every pinned row in every section and category, newest TimeStamp first. It returns an
  // empty list when nothing is pinned.
  @Override
  public List<QuestionsTable> getPinnedQues() {
    // The bare pinned condition matches any nonzero value. Sorting by TimeStamp means updateTime
    // controls where a pinned question appears in the list.
    final String _sql = "select * from QUESTIONSTABLE where pinned ORDER BY TimeStamp DESC";
    // The pooled query is acquired for zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns pinned rows whose question text matches the given LIKE pattern, across every category
  // and section. The string is used as the pattern as is, so a substring search needs the caller
  // to add % wildcards. In SQLite, LIKE ignores ASCII letter case by default.
  @Override
  public List<QuestionsTable> pinnedSubCatSearch(final String query) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE pinned And question LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds SQL NULL. LIKE against NULL is never true, so the result is an empty
    // list, not an error.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      final List<QuestionsTable> _result = new ArrayList<QuestionsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsTable _item;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _item = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose id matches, in any section, or null when none does. When the same
  // id appears in several sections, only one of them is returned, and the SQL does not fix which.
  @Override
  public QuestionsTable getQues(final int quesId) {
    final String _sql = "SELECT * FROM QUESTIONSTABLE WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDirectionToSolve = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_solve");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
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
      final int _cursorIndexOfSectionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfWorkSpaceNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSpaceNotes");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      final int _cursorIndexOfQuesRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "quesRepeat");
      // The result starts unassigned and is set on both branches below, to a new object on a hit
      // and to null on a miss.
      final QuestionsTable _result;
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
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSub_category_name;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSub_category_name = null;
        } else {
          _tmpSub_category_name = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        final int _tmpSection_id;
        _tmpSection_id = _cursor.getInt(_cursorIndexOfSectionId);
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
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId_1);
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
        final String _tmpWorkSpaceNotes;
        if (_cursor.isNull(_cursorIndexOfWorkSpaceNotes)) {
          _tmpWorkSpaceNotes = null;
        } else {
          _tmpWorkSpaceNotes = _cursor.getString(_cursorIndexOfWorkSpaceNotes);
        }
        final boolean _tmpPinned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_3 != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpQuesRepeat;
        _tmpQuesRepeat = _cursor.getInt(_cursorIndexOfQuesRepeat);
        _result = new QuestionsTable(_tmpPid,_tmpAnswer,_tmpDirection_to_solve,_tmpExplanation,_tmpId,_tmpCategory_id,_tmpSub_category_id,_tmpSub_category_name,_tmpSection_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpOption_type,_tmpQuestion,_tmpQuestionType,_tmpSectionId,_tmpCorrect,_tmpWrong,_tmpSkip,_tmpUserAnswer,_tmpWorkSpaceNotes,_tmpPinned,_tmpTimeStamp,_tmpQuesRepeat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int, long, boolean or String,
  // so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
