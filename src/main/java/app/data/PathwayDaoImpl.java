package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.squareup.moshi.k_2;

import converters.TypeConverters;

import app.coroutine.o_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.talvalor.learn.courses.db.models.Pathway;

/**
 * Row mapping for the pathway table. supportedLanguages is not a constructor argument, so it is
 * set after each item is built.
 */
public final class PathwayDaoImpl implements PathwayDao {
    public final RoomDatabase __db;

    public final h1.f_2<Pathway> __insertionAdapterOfPathway;

    public TypeConverters __TypeConverters;

    public PathwayDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPathway = new h1.f_2<Pathway>(__db) {
            @Override
            public String c() {
                // A row that conflicts on a unique or primary key replaces the existing row.
                return "INSERT OR REPLACE INTO `pathway` (`code`,`createdAt`,`description`,`id`,`name`,`logo`,`supportedLanguages`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binds the seven 1-based placeholders in column order. id is bound as a number with
            // no null branch, and supportedLanguages is never bound as NULL.
            @Override
            public void e(k1.f_2 statement, Pathway entity) {
                if (entity.getCode() == null) {
                    statement.n0(1);
                } else {
                    statement.q(1, entity.getCode());
                }
                if (entity.getCreatedAt() == null) {
                    statement.n0(2);
                } else {
                    statement.q(2, entity.getCreatedAt());
                }
                if (entity.getDescription() == null) {
                    statement.n0(3);
                } else {
                    statement.q(3, entity.getDescription());
                }
                statement.P(4, entity.getId());
                if (entity.getName() == null) {
                    statement.n0(5);
                } else {
                    statement.q(5, entity.getName());
                }
                if (entity.getLogo() == null) {
                    statement.n0(6);
                } else {
                    statement.q(6, entity.getLogo());
                }
                final String _tmp;
                final TypeConverters _converters = getConverters();
                // getLanguages() must not return null, because it is dereferenced without a check.
                final List<String> _languages = entity.getLanguages();
                // an empty language list is stored as "[]"
                _tmp = _languages.isEmpty() ? "[]" : ((k_2) _converters.stringListAdapter).f(_languages);
                statement.q(7, _tmp);
            }
        };
    }

    /**
     * Same lazy cache as in ExerciseDaoImpl. The synchronized method locks on this DAO instance.
     */
    public final synchronized TypeConverters getConverters() {
        if (__TypeConverters == null) {
            __TypeConverters = (TypeConverters) __db.m.get(TypeConverters.class);
        }
        return __TypeConverters;
    }

    /**
     * k() in finally runs even if an insert throws. o() is reached only after every pathway has
     * been inserted.
     */
    @Override
    public void savePathways(final List<Pathway> Pathways) {
        this.__db.b();
        this.__db.a();
        this.__db.j();
        try {
            this.__insertionAdapterOfPathway.f(Pathways);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    /**
     * Reads every pathway on the calling thread. An empty table gives an empty list, never null.
     */
    @Override
    public List<Pathway> getPathways() {
        final String _sql = "select * from pathway";
        final o_2 _statement = o_2.l(_sql, 0);
        this.__db.b();
        final Cursor _cursor = j1.d_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = j1.c_2.b(_cursor, "code");
            final int _cursorIndexOfCreatedAt = j1.c_2.b(_cursor, "createdAt");
            final int _cursorIndexOfDescription = j1.c_2.b(_cursor, "description");
            final int _cursorIndexOfId = j1.c_2.b(_cursor, "id");
            final int _cursorIndexOfName = j1.c_2.b(_cursor, "name");
            final int _cursorIndexOfLogo = j1.c_2.b(_cursor, "logo");
            final int _cursorIndexOfLanguages = j1.c_2.b(_cursor, "supportedLanguages");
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
                // Read without a null check, matching the write side, which always binds a number.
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
                // The constructor has no languages parameter, so the languages are decoded below
                // and set on the item.
                _item = new Pathway(_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpId,_tmpName,_tmpLogo);
                List<String> _tmpLanguages;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLanguages);
                }
                final TypeConverters _converters = getConverters();
                // a missing, empty or unparsable value becomes an empty list
                if (_tmp == null || _tmp.length() == 0
                        || (_tmpLanguages = _converters.stringListAdapter.b(_tmp)) == null) {
                    _tmpLanguages = EmptyList.INSTANCE;
                }
                _item.setLanguages(_tmpLanguages);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement serves this one read and is released in finally, even if mapping a row
            // throws.
            _statement.z();
        }
    }
}
