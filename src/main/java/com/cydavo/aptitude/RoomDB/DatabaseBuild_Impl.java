/*
 * Builds the SQLite schema for six Room tables, checks existing files against it, and hands out
 * one lazily built DAO per table group. Room calls createOpenHelper on first use. The
 * RoomOpenHelper delegate then creates the tables for a new file, drops them on a destructive
 * migration, and compares each live table with the expected column set when the file opens.
 * Opening also stores the connection and starts the invalidation tracker, whose table list lets
 * observers hear about writes. clearAllTables empties the same six tables in one transaction and
 * then compacts the file.
 */
package com.cydavo.aptitude.RoomDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.cydavo.aptitude.RoomDB.CatRoom.CatDao;
import com.cydavo.aptitude.RoomDB.CatRoom.CatDao_Impl;
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatDao;
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatDao_Impl;
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuesDao;
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuesDao_Impl;
import com.cydavo.aptitude.RoomDB.Question_List.QuestionDao;
import com.cydavo.aptitude.RoomDB.Question_List.QuestionDao_Impl;
import com.cydavo.aptitude.RoomDB.Section_List.SectionDao;
import com.cydavo.aptitude.RoomDB.Section_List.SectionDao_Impl;
import com.cydavo.aptitude.RoomDB.subcat.SubCatDao;
import com.cydavo.aptitude.RoomDB.subcat.SubCatDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DatabaseBuild's implementation in the form Room 2.6's annotation processor generates (the build runs
 * no processor; the DAO *_Impl files beside it ship as source too). The schema is the one the DAO
 * *_Impl SQL reads and writes: an auto-generated integer key per table, every other column NOT NULL
 * as in the Kotlin entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseBuild_Impl extends DatabaseBuild {
  // This field and the five after it start null and are filled once by their getters. They are
  // volatile so that a thread reading a non-null value outside the lock sees a fully constructed
  // DAO.
  private volatile CatDao _catDao;

  private volatile SubCatDao _subCatDao;

  private volatile SectionDao _sectionDao;

  private volatile QuestionDao _questionDao;

  private volatile CatQuesDao _catQuesDao;

  private volatile CatSubCatDao _catSubCatDao;

  // Room calls this once per database instance. It wraps the schema callbacks below in a
  // RoomOpenHelper and asks the configured factory for the low-level helper that opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version. A file stored at a lower version goes through migration. With
    // no migration path, Room may fall back to dropAllTables followed by createAllTables,
    // depending on the builder's settings.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so
      // rerunning it after dropAllTables, or on a partly built file, does not fail on tables that
      // already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The integer key catid is assigned by SQLite and is separate from the id column, which is
        // a plain NOT NULL integer. AUTOINCREMENT means keys of deleted rows are not handed out
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatRoomTable` (`catid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bg_color` TEXT NOT NULL, `categoryShortTitle` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `category_icon` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `id` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `TimeStamp` INTEGER NOT NULL)");
        // This table and CatQuestionTable key on pid and link rows through a catId integer. There
        // is no foreign key constraint, so SQLite does not check that the category exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatSubCatTable` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT NOT NULL, `chapterUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `catId` INTEGER NOT NULL)");
        // The 21 columns here must match, name for name, the 21 entries put into the
        // CatQuestionTable validation map below. Any difference makes onValidateSchema report a
        // mismatch on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatQuestionTable` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `direction_to_solve` TEXT NOT NULL, `explanation` TEXT NOT NULL, `id` INTEGER NOT NULL, `option_1` TEXT NOT NULL, `option_2` TEXT NOT NULL, `option_3` TEXT NOT NULL, `option_4` TEXT NOT NULL, `option_5` TEXT NOT NULL, `option_6` TEXT NOT NULL, `option_count` TEXT NOT NULL, `option_type` TEXT NOT NULL, `question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `catId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `userAnswer` TEXT NOT NULL)");
        // The key column is spelled pId here, unlike pid in the other tables, and the validation
        // map uses the same spelling. A column renamed in one place must also be renamed in the
        // other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubCatRoomTable` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CategoryId` INTEGER NOT NULL, `chapterDescription` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `formulas` TEXT NOT NULL, `id` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `TimeStamp` INTEGER NOT NULL)");
        // Like every table in this schema, this one has no indices. Filtering by category_id or
        // subcategory_id therefore scans the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SectionTable` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `direction_to_solve` TEXT NOT NULL, `id` INTEGER NOT NULL, `sectionTitle` TEXT NOT NULL, `subcategory_id` INTEGER NOT NULL, `formulas` TEXT NOT NULL, `question_count` INTEGER NOT NULL)");
        // The widest table, with 28 columns. section_id and sectionId are distinct columns because
        // their names differ beyond letter case.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionsTable` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `direction_to_solve` TEXT NOT NULL, `explanation` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `sub_category_id` INTEGER NOT NULL, `sub_category_name` TEXT NOT NULL, `section_id` INTEGER NOT NULL, `option_1` TEXT NOT NULL, `option_2` TEXT NOT NULL, `option_3` TEXT NOT NULL, `option_4` TEXT NOT NULL, `option_5` TEXT NOT NULL, `option_6` TEXT NOT NULL, `option_count` TEXT NOT NULL, `option_type` TEXT NOT NULL, `question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `sectionId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `userAnswer` TEXT NOT NULL, `WorkSpaceNotes` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `TimeStamp` INTEGER NOT NULL, `quesRepeat` INTEGER NOT NULL)");
        // Room keeps its own bookkeeping table next to the app tables. It stores one row holding
        // the identity hash of the schema the file was built with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row key makes INSERT OR REPLACE overwrite the single row rather than add one.
        // The hash written here must equal the expected hash passed to RoomOpenHelper, or the next
        // open fails Room's integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a448c73506d9b1276328204d6ff51e9')");
      }

      // Used for destructive migration. After it, Room recreates the tables through
      // createAllTables, so all stored rows, including pinned flags and answers, are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CatRoomTable`");
        db.execSQL("DROP TABLE IF EXISTS `CatSubCatTable`");
        db.execSQL("DROP TABLE IF EXISTS `CatQuestionTable`");
        db.execSQL("DROP TABLE IF EXISTS `SubCatRoomTable`");
        db.execSQL("DROP TABLE IF EXISTS `SectionTable`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionsTable`");
        // mCallbacks holds the callbacks added on the database builder. The null check covers a
        // builder with none registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file, so builder callbacks can seed or inspect the
      // freshly created tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs every time the file opens, after creation or migration and after validation has
      // passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection before anything else. The invalidation tracker and the
        // builder callbacks that follow both work through the database object.
        mDatabase = db;
        // Sets up the change tracking that lets observers of the six tables in
        // createInvalidationTracker be notified after writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Clears Room's content-sync triggers for full-text tables before a migration. This schema
      // defines no full-text tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, because there are no full-text tables whose
      // triggers would need restoring.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the six tables in the same order createAllTables builds them. It returns at the
      // first table whose live definition differs, and Room then refuses to open the database with
      // the expected and found text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity 9 matches the column count of CatRoomTable, and each later map is sized to
        // its own table the same way.
        final HashMap<String, TableInfo.Column> _columnsCatRoomTable = new HashMap<String, TableInfo.Column>(9);
        // The arguments are column name, SQL type, NOT NULL, position in the primary key (1 for
        // the key, 0 for others), no default value, and a marker that the column was defined from
        // an entity.
        _columnsCatRoomTable.put("catid", new TableInfo.Column("catid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("bg_color", new TableInfo.Column("bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("categoryShortTitle", new TableInfo.Column("categoryShortTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("icon_color", new TableInfo.Column("icon_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatRoomTable.put("TimeStamp", new TableInfo.Column("TimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets assert that the live table has none. A foreign key
        // or index added to the file by hand would also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatRoomTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatRoomTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatRoomTable = new TableInfo("CatRoomTable", _columnsCatRoomTable, _foreignKeysCatRoomTable, _indicesCatRoomTable);
        // Reads the table's real definition from the open file. If the table is missing, the
        // result has no columns and cannot equal the expected one.
        final TableInfo _existingCatRoomTable = TableInfo.read(db, "CatRoomTable");
        // Comparison covers the column set and its definitions, not the order of columns, so a
        // table built with its columns in another order still passes.
        if (!_infoCatRoomTable.equals(_existingCatRoomTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CatRoomTable(CatRoomTable).\n"
                  + " Expected:\n" + _infoCatRoomTable + "\n"
                  + " Found:\n" + _existingCatRoomTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCatSubCatTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCatSubCatTable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatSubCatTable.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatSubCatTable.put("chapterUrl", new TableInfo.Column("chapterUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatSubCatTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatSubCatTable.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatSubCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatSubCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatSubCatTable = new TableInfo("CatSubCatTable", _columnsCatSubCatTable, _foreignKeysCatSubCatTable, _indicesCatSubCatTable);
        final TableInfo _existingCatSubCatTable = TableInfo.read(db, "CatSubCatTable");
        if (!_infoCatSubCatTable.equals(_existingCatSubCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CatSubCatTable(CatSubCatTable).\n"
                  + " Expected:\n" + _infoCatSubCatTable + "\n"
                  + " Found:\n" + _existingCatSubCatTable);
        }
        // The 21 entries must match the CREATE TABLE statement for CatQuestionTable exactly.
        final HashMap<String, TableInfo.Column> _columnsCatQuestionTable = new HashMap<String, TableInfo.Column>(21);
        _columnsCatQuestionTable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("direction_to_solve", new TableInfo.Column("direction_to_solve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_1", new TableInfo.Column("option_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_2", new TableInfo.Column("option_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_3", new TableInfo.Column("option_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_4", new TableInfo.Column("option_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_5", new TableInfo.Column("option_5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_6", new TableInfo.Column("option_6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_count", new TableInfo.Column("option_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("option_type", new TableInfo.Column("option_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("subcategory_name", new TableInfo.Column("subcategory_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("wrong", new TableInfo.Column("wrong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("skip", new TableInfo.Column("skip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatQuestionTable.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatQuestionTable = new TableInfo("CatQuestionTable", _columnsCatQuestionTable, _foreignKeysCatQuestionTable, _indicesCatQuestionTable);
        final TableInfo _existingCatQuestionTable = TableInfo.read(db, "CatQuestionTable");
        if (!_infoCatQuestionTable.equals(_existingCatQuestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CatQuestionTable(CatQuestionTable).\n"
                  + " Expected:\n" + _infoCatQuestionTable + "\n"
                  + " Found:\n" + _existingCatQuestionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCatRoomTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSubCatRoomTable.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("chapterDescription", new TableInfo.Column("chapterDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("formulas", new TableInfo.Column("formulas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCatRoomTable.put("TimeStamp", new TableInfo.Column("TimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCatRoomTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCatRoomTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCatRoomTable = new TableInfo("SubCatRoomTable", _columnsSubCatRoomTable, _foreignKeysSubCatRoomTable, _indicesSubCatRoomTable);
        final TableInfo _existingSubCatRoomTable = TableInfo.read(db, "SubCatRoomTable");
        if (!_infoSubCatRoomTable.equals(_existingSubCatRoomTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubCatRoomTable(SubCatRoomTable).\n"
                  + " Expected:\n" + _infoSubCatRoomTable + "\n"
                  + " Found:\n" + _existingSubCatRoomTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSectionTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSectionTable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("direction_to_solve", new TableInfo.Column("direction_to_solve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("subcategory_id", new TableInfo.Column("subcategory_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("formulas", new TableInfo.Column("formulas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionTable.put("question_count", new TableInfo.Column("question_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionTable = new TableInfo("SectionTable", _columnsSectionTable, _foreignKeysSectionTable, _indicesSectionTable);
        final TableInfo _existingSectionTable = TableInfo.read(db, "SectionTable");
        if (!_infoSectionTable.equals(_existingSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SectionTable(SectionTable).\n"
                  + " Expected:\n" + _infoSectionTable + "\n"
                  + " Found:\n" + _existingSectionTable);
        }
        // The 28 entries mirror the QuestionsTable statement. When adding a column, change the
        // statement, this map and its capacity, and the identity hash together.
        final HashMap<String, TableInfo.Column> _columnsQuestionsTable = new HashMap<String, TableInfo.Column>(28);
        _columnsQuestionsTable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("direction_to_solve", new TableInfo.Column("direction_to_solve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_1", new TableInfo.Column("option_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_2", new TableInfo.Column("option_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_3", new TableInfo.Column("option_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_4", new TableInfo.Column("option_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_5", new TableInfo.Column("option_5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_6", new TableInfo.Column("option_6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_count", new TableInfo.Column("option_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("option_type", new TableInfo.Column("option_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("wrong", new TableInfo.Column("wrong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("skip", new TableInfo.Column("skip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("WorkSpaceNotes", new TableInfo.Column("WorkSpaceNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("TimeStamp", new TableInfo.Column("TimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("quesRepeat", new TableInfo.Column("quesRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsTable = new TableInfo("QuestionsTable", _columnsQuestionsTable, _foreignKeysQuestionsTable, _indicesQuestionsTable);
        final TableInfo _existingQuestionsTable = TableInfo.read(db, "QuestionsTable");
        if (!_infoQuestionsTable.equals(_existingQuestionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionsTable(QuestionsTable).\n"
                  + " Expected:\n" + _infoQuestionsTable + "\n"
                  + " Found:\n" + _existingQuestionsTable);
        }
        // Reached only when all six tables matched, so success means none of the six differed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a448c73506d9b1276328204d6ff51e9", "7a448c73506d9b1276328204d6ff51e9");
    // config.name becomes the database file name, and the wrapped callback is what drives
    // creation, migration, validation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room builder's configuration, so the SQLite binding in use is
    // decided there rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes can notify observers. There are no views or full-text shadow
  // tables, so both maps stay empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would still be written to, but observers watching it would
    // never be told of the changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CatRoomTable","CatSubCatTable","CatQuestionTable","SubCatRoomTable","SectionTable","QuestionsTable");
  }

  // Deletes every row in all six tables while keeping the schema.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allows main-thread queries, so
    // callers must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run inside one transaction, so either all the tables are emptied or, after
      // a failure, none are.
      super.beginTransaction();
      // DELETE does not reset AUTOINCREMENT counters. If the highest catid was 40, the next row
      // inserted after clearing gets 41, not 1.
      _db.execSQL("DELETE FROM `CatRoomTable`");
      _db.execSQL("DELETE FROM `CatSubCatTable`");
      _db.execSQL("DELETE FROM `CatQuestionTable`");
      _db.execSQL("DELETE FROM `SubCatRoomTable`");
      _db.execSQL("DELETE FROM `SectionTable`");
      _db.execSQL("DELETE FROM `QuestionsTable`");
      // Skipped if any delete throws. endTransaction in the finally block then rolls the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete. Any exception still propagates once the finally block
      // finishes.
      super.endTransaction();
      // Forces the write-ahead log into the main file so the VACUUM that follows works on the
      // whole database.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method is called within an outer
      // transaction, the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares. Room uses
  // this map to check that the converters those DAOs need have been supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CatDao.class, CatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCatDao.class, SubCatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionDao.class, SectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatQuesDao.class, CatQuesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatSubCatDao.class, CatSubCatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty, so no auto-migration needs a spec class from the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so moving from an older schema version depends on migrations or fallback
  // settings given on the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read is the fast path once the DAO exists, and the second
  // null check inside the lock stops two threads from both building one. The other five getters
  // follow the same pattern.
  @Override
  public CatDao CatDao() {
    if (_catDao != null) {
      return _catDao;
    } else {
      synchronized(this) {
        if(_catDao == null) {
          // The DAO is built with this database as its argument, and it is kept for the life of
          // this database instance.
          _catDao = new CatDao_Impl(this);
        }
        return _catDao;
      }
    }
  }

  // Same locking pattern as CatDao, guarding the _subCatDao field.
  @Override
  public SubCatDao SubCatDao() {
    if (_subCatDao != null) {
      return _subCatDao;
    } else {
      synchronized(this) {
        if(_subCatDao == null) {
          _subCatDao = new SubCatDao_Impl(this);
        }
        return _subCatDao;
      }
    }
  }

  // Same locking pattern as CatDao, guarding the _sectionDao field.
  @Override
  public SectionDao SectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  // Same locking pattern as CatDao, guarding the _questionDao field.
  @Override
  public QuestionDao QuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  // Same locking pattern as CatDao, guarding the _catQuesDao field.
  @Override
  public CatQuesDao CatQuesDao() {
    if (_catQuesDao != null) {
      return _catQuesDao;
    } else {
      synchronized(this) {
        if(_catQuesDao == null) {
          _catQuesDao = new CatQuesDao_Impl(this);
        }
        return _catQuesDao;
      }
    }
  }

  // Same locking pattern as CatDao, guarding the _catSubCatDao field. All six getters lock on this
  // same database object.
  @Override
  public CatSubCatDao CatSubCatDao() {
    if (_catSubCatDao != null) {
      return _catSubCatDao;
    } else {
      synchronized(this) {
        if(_catSubCatDao == null) {
          _catSubCatDao = new CatSubCatDao_Impl(this);
        }
        return _catSubCatDao;
      }
    }
  }
}
