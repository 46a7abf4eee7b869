/*
 * Runs a prepared Room query and turns each result row into a bean, choosing the mapping by kind.
 * Kinds 0 and 1 read id, date, title, content and filePath into DiaryBean objects; any other kind
 * reads id, name, account, password, tag and timeMillis into AccountBean objects. call() runs the
 * statement against the database of the AppDao passed as source. It does not release the
 * statement, so call() may run more than once. The statement is released only in finalize(), when
 * this object is collected.
 */
package db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw, so call() returns a plain Object that the caller must cast to a list of
 * DiaryBean or AccountBean, depending on kind.
 */
public final class RoomListQuery implements Callable {
    /**
     * 0 and 1 select the diary mapping and every other value selects the account mapping;
     * finalize() treats all kinds the same.
     */
    public final int kind;
    public final RoomSQLiteQuery statement;
    /**
     * Every branch of call() casts this to AppDao to reach its database, so anything else fails
     * with a ClassCastException when call() runs.
     */
    public final Object source;

    public RoomListQuery(Object source, RoomSQLiteQuery statement, final int kind) {
        this.kind = kind;
        this.source = source;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The false argument uses the cursor directly rather than a copy, and null passes
                // no cancellation signal.
                Cursor _cursor = DBUtil.query(((AppDao) this.source).database, this.statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks
                    // one of these columns, so the statement must select all five.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    // The list is sized to the row count so it never has to grow. With zero rows
                    // the loop does not run, and an empty list is returned rather than null.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpDate;
                        // Each text column is checked with isNull before getString, so a SQL NULL
                        // becomes a null field on the bean.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        DiaryBean _item = new DiaryBean(_tmpDate, _tmpTitle, _tmpContent, _tmpFilePath);
                        // The constructor takes no id, so the row id is set after construction.
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // This repeats the kind 0 diary mapping unchanged; the two kinds differ only in the
            // statement they were created with.
            case 1: {
                Cursor _cursor2 = DBUtil.query(((AppDao) this.source).database, this.statement, false, null);
                try {
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    int _cursorIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "date");
                    int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "title");
                    int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "content");
                    int _cursorIndexOfFilePath2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "filePath");
                    ArrayList _result2 = new ArrayList(_cursor2.getCount());
                    while (_cursor2.moveToNext()) {
                        String _tmpDate2;
                        if (_cursor2.isNull(_cursorIndexOfDate2)) {
                            _tmpDate2 = null;
                        } else {
                            _tmpDate2 = _cursor2.getString(_cursorIndexOfDate2);
                        }
                        String _tmpTitle2;
                        if (_cursor2.isNull(_cursorIndexOfTitle2)) {
                            _tmpTitle2 = null;
                        } else {
                            _tmpTitle2 = _cursor2.getString(_cursorIndexOfTitle2);
                        }
                        String _tmpContent2;
                        if (_cursor2.isNull(_cursorIndexOfContent2)) {
                            _tmpContent2 = null;
                        } else {
                            _tmpContent2 = _cursor2.getString(_cursorIndexOfContent2);
                        }
                        String _tmpFilePath2;
                        if (_cursor2.isNull(_cursorIndexOfFilePath2)) {
                            _tmpFilePath2 = null;
                        } else {
                            _tmpFilePath2 = _cursor2.getString(_cursorIndexOfFilePath2);
                        }
                        DiaryBean _item2 = new DiaryBean(_tmpDate2, _tmpTitle2, _tmpContent2, _tmpFilePath2);
                        _item2.setId(_cursor2.getLong(_cursorIndexOfId2));
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    _cursor2.close();
                }
            }
            // Any kind other than 0 or 1, for example 2 or -1, lands here and maps account rows.
            default: {
                Cursor _cursor3 = DBUtil.query(((AppDao) this.source).database, this.statement, false, null);
                try {
                    int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor3, "name");
                    int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor3, "account");
                    int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor3, "password");
                    int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor3, "tag");
                    int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor3, "timeMillis");
                    ArrayList _result3 = new ArrayList(_cursor3.getCount());
                    while (_cursor3.moveToNext()) {
                        String _tmpName;
                        if (_cursor3.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor3.getString(_cursorIndexOfName);
                        }
                        String _tmpAccount;
                        if (_cursor3.isNull(_cursorIndexOfAccount)) {
                            _tmpAccount = null;
                        } else {
                            _tmpAccount = _cursor3.getString(_cursorIndexOfAccount);
                        }
                        String _tmpPassword;
                        if (_cursor3.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor3.getString(_cursorIndexOfPassword);
                        }
                        String _tmpTag;
                        if (_cursor3.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor3.getString(_cursorIndexOfTag);
                        }
                        // timeMillis is read with getLong and, unlike the text columns, has no
                        // isNull check. The time goes into the constructor while the id is set
                        // afterwards.
                        AccountBean _item3 = new AccountBean(_tmpName, _tmpAccount, _tmpPassword, _tmpTag, _cursor3.getLong(_cursorIndexOfTimeMillis));
                        _item3.setId(_cursor3.getLong(_cursorIndexOfId3));
                        _result3.add(_item3);
                    }
                    return _result3;
                } finally {
                    _cursor3.close();
                }
            }
        }
    }

    /**
     * RoomSQLiteQuery.release() returns the statement to Room's shared pool, after which it must
     * not be used. Because this runs only at garbage collection, the statement stays valid for
     * every call() made while this object is reachable.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
