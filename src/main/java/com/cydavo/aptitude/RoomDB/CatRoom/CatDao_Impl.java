/*
 * Implements CatDao over a Room database that holds CatRoomTable rows, turning each DAO call into
 * SQL against that one table. The constructor builds the write helpers once: an insertion adapter,
 * an update adapter keyed on catid, and two reusable single-column update statements keyed on id.
 * Each write runs inside its own transaction. Reads take a pooled query, run it for a cursor and
 * map rows back into CatRoomTable objects by column name, then close the cursor and return the
 * query to the pool in finally blocks. Every data method is blocking and first asserts it is not
 * inside a suspending transaction.
 */
package com.cydavo.aptitude.RoomDB.CatRoom;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatDao_Impl implements CatDao {
    // Database that every statement and transaction here runs against; all four helpers built in
    // the constructor share it.
    private final RoomDatabase __db;
    
    // Holds the INSERT used by every cat_insert call, so the SQL text and binding order live in
    // one place.
    private final EntityInsertionAdapter<CatRoomTable> __insertionAdapterOfCatRoomTable;
    
    // Rewrites the full row whose catid equals the entity's catid. Because catid is bound both in
    // SET and in WHERE with the same value, this path can change every other column but cannot
    // move a row to a different catid.
    private final EntityDeletionOrUpdateAdapter<CatRoomTable> __updateAdapterOfCatRoomTable;
    
    // Reusable statement that sets pinned on rows matched by id; each use must pair acquire with
    // release.
    private final SharedSQLiteStatement __updateCatPinStatement;
    
    // Reusable statement that sets TimeStamp on rows matched by id, with the same acquire/release
    // pairing as the pin statement.
    private final SharedSQLiteStatement __updateTimeStatement;
    
    // Only creates the helper objects and runs no SQL, so constructing this DAO does not read or
    // change any table.
    public CatDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCatRoomTable = new EntityInsertionAdapter<CatRoomTable>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores a catid of 0 as NULL, so an entity with no key set lets
                // SQLite assign one when catid is the integer primary key. OR ABORT fails the insert
                // when it clashes on a unique or primary key, leaving the stored row as it is.
                return "INSERT OR ABORT INTO `CatRoomTable` (`catid`,`bg_color`,`categoryShortTitle`,`categoryTitle`,`category_icon`,`icon_color`,`id`,`pinned`,`TimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
            
            // Binding order must match the column list in createQuery: positions 1 to 9 run from
            // catid through TimeStamp. Reordering either side without the other writes values into
            // the wrong columns.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final CatRoomTable value) {
                // catid is bound as a plain long here; turning 0 into NULL happens in the SQL, not
                // in Java.
                stmt.bindLong(1, value.getCatid());
                // Null strings go through bindNull so the column stores SQL NULL rather than a
                // null being passed to bindString.
                if (value.getBg_color() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBg_color());
                }
                if (value.getCategoryShortTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryShortTitle());
                }
                if (value.getCategoryTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryTitle());
                }
                if (value.getCategory_icon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory_icon());
                }
                if (value.getIcon_color() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIcon_color());
                }
                // id is an int column separate from catid; the pin and time updates and every id
                // lookup below key on it.
                stmt.bindLong(7, value.getId());
                final int _tmp;
                // pinned is stored as an integer, with true bound as 1 and false as 0, which
                // matches the readers below that decode any nonzero value as true.
                _tmp = value.getPinned() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                // Bound as a long and read back with getLong, so the full long range round-trips.
                stmt.bindLong(9, value.getTimeStamp());
            }
        };
        this.__updateAdapterOfCatRoomTable = new EntityDeletionOrUpdateAdapter<CatRoomTable>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint clash fail this statement and leave the stored row
                // as it was.
                return "UPDATE OR ABORT `CatRoomTable` SET `catid` = ?,`bg_color` = ?,`categoryShortTitle` = ?,`categoryTitle` = ?,`category_icon` = ?,`icon_color` = ?,`id` = ?,`pinned` = ?,`TimeStamp` = ? WHERE `catid` = ?";
            }
            
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final CatRoomTable value) {
                // Parameters 1 to 9 mirror the insert binding exactly; parameter 10 is the WHERE
                // key.
                stmt.bindLong(1, value.getCatid());
                if (value.getBg_color() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBg_color());
                }
                if (value.getCategoryShortTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryShortTitle());
                }
                if (value.getCategoryTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryTitle());
                }
                if (value.getCategory_icon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory_icon());
                }
                if (value.getIcon_color() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIcon_color());
                }
                stmt.bindLong(7, value.getId());
                final int _tmp;
                _tmp = value.getPinned() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getTimeStamp());
                // Same catid as parameter 1. An entity whose catid matches no row updates nothing
                // and raises no error.
                stmt.bindLong(10, value.getCatid());
            }
        };
        // Changes only pinned and matches rows by id rather than catid, so every row sharing that
        // id is changed.
        this.__updateCatPinStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update CatRoomTable set pinned=? where id=?";
                return _query;
            }
        };
        // Changes only TimeStamp, matched by id in the same way as the pin statement.
        this.__updateTimeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update CatRoomTable set TimeStamp=? where id=?";
                return _query;
            }
        };
    }
    
    @Override
    public void cat_insert(final CatRoomTable catRoomTable) {
        // Room's guard that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Even a single insert is wrapped in a transaction, so an insert that throws skips
        // setTransactionSuccessful and is rolled back by endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCatRoomTable.insert(catRoomTable);
            __db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception from insert still
            // propagates to the caller after the rollback.
            __db.endTransaction();
        }
    }
    
    @Override
    public void cat_update(final CatRoomTable catRoomTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, and that count is dropped here, so
            // callers cannot tell a matched update from a miss.
            __updateAdapterOfCatRoomTable.handle(catRoomTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void updateCatPin(final boolean cat_pin, final int id) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. Every acquire needs a matching release,
        // which is why release sits in the outer finally.
        final SupportSQLiteStatement _stmt = __updateCatPinStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Example: updateCatPin(true, 7) binds 1 and then 7, setting pinned = 1 on each row whose
        // id is 7.
        _tmp = cat_pin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            // The transaction opens inside the try whose finally releases the statement, so the
            // statement goes back even if beginTransaction or the update throws.
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns a changed-row count that is ignored here; an id that
                // matches no row is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __updateCatPinStatement.release(_stmt);
        }
    }
    
    @Override
    public void updateTime(final long time, final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateTimeStatement.acquire();
        int _argIndex = 1;
        // Example: updateTime(42L, 3) binds 42 and then 3, so TimeStamp becomes 42 on rows with id
        // 3. getPinnedCat sorts by this column, so this value sets a pinned row's place in that
        // list.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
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
            __updateTimeStatement.release(_stmt);
        }
    }
    
    @Override
    public boolean CatIdCheck(final int id) {
        // Matches by id, the same column the pin and time updates use.
        final String _sql = "select * from CatRoomTable where id =?";
        // Pooled query sized for one argument. release in the finally block returns it to the
        // pool, so it must not be used afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // Reads the first matching row's first column by position, not by name. The result is
            // true when that value is a nonzero integer, and false when it is 0 or when no row
            // matches.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed before the query returns to the pool, on every path that leaves
            // the try.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<CatRoomTable> CatSelect() {
        // With no WHERE or ORDER BY, the list holds every row in whatever order SQLite yields. An
        // empty table gives an empty list, not null.
        final String _sql = "select * from CatRoomTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, so the mapping does not
            // depend on the order select * returns. A missing column throws instead of filling the
            // wrong field.
            final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfCategoryShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryShortTitle");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            // Sized from the row count so the list never has to grow while it fills.
            final List<CatRoomTable> _result = new ArrayList<CatRoomTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatRoomTable _item;
                final int _tmpCatid;
                _tmpCatid = _cursor.getInt(_cursorIndexOfCatid);
                final String _tmpBg_color;
                // Each nullable text column is checked with isNull first, so a stored NULL becomes
                // a null field in the entity.
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBg_color = null;
                } else {
                    _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
                }
                final String _tmpCategoryShortTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryShortTitle)) {
                    _tmpCategoryShortTitle = null;
                } else {
                    _tmpCategoryShortTitle = _cursor.getString(_cursorIndexOfCategoryShortTitle);
                }
                final String _tmpCategoryTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                    _tmpCategoryTitle = null;
                } else {
                    _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                }
                final String _tmpCategory_icon;
                if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                    _tmpCategory_icon = null;
                } else {
                    _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
                }
                final String _tmpIcon_color;
                if (_cursor.isNull(_cursorIndexOfIconColor)) {
                    _tmpIcon_color = null;
                } else {
                    _tmpIcon_color = _cursor.getString(_cursorIndexOfIconColor);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpPinned;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPinned);
                // Any nonzero stored value reads as true; for example, 1 and 2 both give true and
                // only 0 gives false.
                _tmpPinned = _tmp != 0;
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                // Arguments follow column order from catid through TimeStamp and must match
                // CatRoomTable's constructor parameter order.
                _item = new CatRoomTable(_tmpCatid,_tmpBg_color,_tmpCategoryShortTitle,_tmpCategoryTitle,_tmpCategory_icon,_tmpIcon_color,_tmpId,_tmpPinned,_tmpTimeStamp);
                _result.add(_item);
            }
            // A fresh ArrayList built for this call, so the caller may modify it without touching
            // other results.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public CatRoomTable CatSelectCatId(final int catId) {
        // The parameter named catId is compared with the id column, not catid, so this looks up
        // the same key as CatIdCheck.
        final String _sql = "select * from CatRoomTable where id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, catId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfCategoryShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryShortTitle");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final CatRoomTable _result;
            // Only the first matching row is mapped and any further rows with that id are ignored.
            // When nothing matches the method returns null, so callers must check for it.
            if (_cursor.moveToFirst()) {
                final int _tmpCatid;
                _tmpCatid = _cursor.getInt(_cursorIndexOfCatid);
                final String _tmpBg_color;
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBg_color = null;
                } else {
                    _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
                }
                final String _tmpCategoryShortTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryShortTitle)) {
                    _tmpCategoryShortTitle = null;
                } else {
                    _tmpCategoryShortTitle = _cursor.getString(_cursorIndexOfCategoryShortTitle);
                }
                final String _tmpCategoryTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                    _tmpCategoryTitle = null;
                } else {
                    _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                }
                final String _tmpCategory_icon;
                if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                    _tmpCategory_icon = null;
                } else {
                    _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
                }
                final String _tmpIcon_color;
                if (_cursor.isNull(_cursorIndexOfIconColor)) {
                    _tmpIcon_color = null;
                } else {
                    _tmpIcon_color = _cursor.getString(_cursorIndexOfIconColor);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpPinned;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp != 0;
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _result = new CatRoomTable(_tmpCatid,_tmpBg_color,_tmpCategoryShortTitle,_tmpCategoryTitle,_tmpCategory_icon,_tmpIcon_color,_tmpId,_tmpPinned,_tmpTimeStamp);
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
    public List<CatRoomTable> getPinnedCat() {
        // The bare WHERE pinned keeps rows whose pinned value is nonzero. ORDER BY TimeStamp Desc
        // puts larger values first, so stored timestamps 5, 9 and 7 come back as 9, 7, 5.
        final String _sql = "select * from CatRoomTable where pinned ORDER BY TimeStamp Desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfCategoryShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryShortTitle");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final List<CatRoomTable> _result = new ArrayList<CatRoomTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatRoomTable _item;
                final int _tmpCatid;
                _tmpCatid = _cursor.getInt(_cursorIndexOfCatid);
                final String _tmpBg_color;
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBg_color = null;
                } else {
                    _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
                }
                final String _tmpCategoryShortTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryShortTitle)) {
                    _tmpCategoryShortTitle = null;
                } else {
                    _tmpCategoryShortTitle = _cursor.getString(_cursorIndexOfCategoryShortTitle);
                }
                final String _tmpCategoryTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                    _tmpCategoryTitle = null;
                } else {
                    _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                }
                final String _tmpCategory_icon;
                if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                    _tmpCategory_icon = null;
                } else {
                    _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
                }
                final String _tmpIcon_color;
                if (_cursor.isNull(_cursorIndexOfIconColor)) {
                    _tmpIcon_color = null;
                } else {
                    _tmpIcon_color = _cursor.getString(_cursorIndexOfIconColor);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpPinned;
                final int _tmp;
                // Decodes pinned the same way as CatSelect; here every row has already passed the
                // nonzero filter, so this yields true.
                _tmp = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp != 0;
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _item = new CatRoomTable(_tmpCatid,_tmpBg_color,_tmpCategoryShortTitle,_tmpCategoryTitle,_tmpCategory_icon,_tmpIcon_color,_tmpId,_tmpPinned,_tmpTimeStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<CatRoomTable> pinnedCatSearch(final int id) {
        // Filters on id alone and does not test pinned, so it returns every row with that id,
        // pinned or not, as a list that is empty when none match.
        final String _sql = "SELECT * FROM CatRoomTable WHERE  id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfCategoryShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryShortTitle");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            // Row mapping below is the same as in CatSelect, so any column change needs the same
            // edit in all four readers.
            final List<CatRoomTable> _result = new ArrayList<CatRoomTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatRoomTable _item;
                final int _tmpCatid;
                _tmpCatid = _cursor.getInt(_cursorIndexOfCatid);
                final String _tmpBg_color;
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBg_color = null;
                } else {
                    _tmpBg_color = _cursor.getString(_cursorIndexOfBgColor);
                }
                final String _tmpCategoryShortTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryShortTitle)) {
                    _tmpCategoryShortTitle = null;
                } else {
                    _tmpCategoryShortTitle = _cursor.getString(_cursorIndexOfCategoryShortTitle);
                }
                final String _tmpCategoryTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                    _tmpCategoryTitle = null;
                } else {
                    _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                }
                final String _tmpCategory_icon;
                if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
                    _tmpCategory_icon = null;
                } else {
                    _tmpCategory_icon = _cursor.getString(_cursorIndexOfCategoryIcon);
                }
                final String _tmpIcon_color;
                if (_cursor.isNull(_cursorIndexOfIconColor)) {
                    _tmpIcon_color = null;
                } else {
                    _tmpIcon_color = _cursor.getString(_cursorIndexOfIconColor);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpPinned;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp != 0;
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _item = new CatRoomTable(_tmpCatid,_tmpBg_color,_tmpCategoryShortTitle,_tmpCategoryTitle,_tmpCategory_icon,_tmpIcon_color,_tmpId,_tmpPinned,_tmpTimeStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    // Empty because every field binds and reads directly as a long, int or String, so no converter
    // class is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
