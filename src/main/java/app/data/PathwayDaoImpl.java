/*
 * Stores and lists rows of the pathway table, converting between Pathway objects and seven
 * columns. savePathways writes a whole list in one transaction through an INSERT OR REPLACE
 * adapter, and getPathways reads every row back; both block the calling thread. The
 * supported-languages list is written as JSON text, never NULL. On read it is parsed by the same
 * lazily fetched TypeConverters and set on the Pathway after construction, and any missing or
 * unreadable value becomes an empty list.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.prilerex.core.datasource.model.Language;
import org.talvalor.learn.courses.db.models.Pathway;

public final class PathwayDaoImpl implements PathwayDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Pathway> __insertionAdapterOfPathway;

    /**
     * Null until getConverters first runs; reads and writes of it happen under the instance lock.
     */
    public TypeConverters __TypeConverters;

    public PathwayDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPathway = new EntityInsertionAdapter<Pathway>(__db) {
            @Override
            public String createQuery() {
                // Replaces a clashing existing row instead of failing. The seven slots must match
                // the bind indexes below, with supportedLanguages last.
                return "INSERT OR REPLACE INTO `pathway` (`code`,`createdAt`,`description`,`id`,`name`,`logo`,`supportedLanguages`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Pathway entity) {
                if (entity.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCode());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreatedAt());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                // id is bound as a number with no null branch, and getPathways reads it back with
                // getInt.
                statement.bindLong(4, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getLogo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLogo());
                }
                final String _tmp;
                final TypeConverters _converters = getConverters();
                final List<Language> _languages = entity.getLanguages();
                // an empty language list is stored as "[]"
                _tmp = _languages.isEmpty() ? "[]" : _converters.languageListAdapter.toJson(_languages);
                // Slot 7 always receives text, so rows written here never hold NULL in
                // supportedLanguages.
                statement.bindString(7, _tmp);
            }
        };
    }

    /**
     * Looks the converters up in __db once and caches them. Being synchronized, concurrent binds
     * and reads share one instance.
     */
    public final synchronized TypeConverters getConverters() {
        if (__TypeConverters == null) {
            __TypeConverters = (TypeConverters) __db.getTypeConverter(TypeConverters.class);
        }
        return __TypeConverters;
    }

    /**
     * endTransaction() in finally runs even if an insert throws. setTransactionSuccessful() is
     * reached only after every pathway has been inserted.
     */
    @Override
    public void savePathways(final List<Pathway> Pathways) {
        // Throws when the current thread is inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If binding any pathway throws, nothing from this call is kept, since the transaction
            // then ends without being marked successful.
            this.__insertionAdapterOfPathway.insert(Pathways);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Blocking read of every pathway row in the order the cursor returns them; an empty table
     * gives an empty list.
     */
    @Override
    public List<Pathway> getPathways() {
        final String _sql = "select * from pathway";
        // Pooled query with no arguments, released in the finally block once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            // Every column position is found by name, so a missing column throws before any row is
            // mapped.
            final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedLanguages");
            final List<Pathway> _result = new ArrayList<Pathway>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Pathway _item;
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                // Languages are not a constructor argument, so the object is built first and
                // setLanguages fills them in below.
                _item = new Pathway(_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpId,_tmpName,_tmpLogo);
                List<Language> _tmpLanguages;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLanguages);
                }
                final TypeConverters _converters = getConverters();
                // a missing, empty or unparsable value becomes an empty list
                try {
                    // A stored "[]" passes the first two tests, and its parsed value is used. An
                    // empty string or NULL never reaches fromJson, and a null parse result also
                    // falls back to the empty list.
                    if (_tmp == null || _tmp.length() == 0
                            || (_tmpLanguages = _converters.languageListAdapter.fromJson(_tmp)) == null) {
                        _tmpLanguages = EmptyList.INSTANCE;
                    }
                } catch (IOException unparsable) {
                    // An IOException from fromJson affects only this row's languages; the row
                    // itself is still returned.
                    _tmpLanguages = EmptyList.INSTANCE;
                }
                _item.setLanguages(_tmpLanguages);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when a row fails to map, so the cursor is closed and the pooled query
            // returned.
            _cursor.close();
            _statement.release();
        }
    }
}
