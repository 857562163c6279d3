/*
 * Reads and writes exercise rows in the course_exercise table of a Room database, converting
 * between Exercise objects and seven columns. Writes go through one insertion adapter whose INSERT
 * OR REPLACE statement is bound field by field. Content is turned into JSON by the lazily fetched
 * TypeConverters, and progress is stored as the enum constant's name, which toExerciseProgress
 * turns back into the constant on read. The blocking insertExercises and the suspending
 * saveExercises and deleteExercise each wrap their write in a transaction. getExercises returns a
 * list through a coroutine, while observeExercise returns LiveData that re-queries whenever
 * course_exercise changes.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.talvalor.learn.courses.db.models.BaseCourseContent;
import org.talvalor.learn.courses.db.models.Exercise;
import org.talvalor.learn.courses.db.models.ExerciseProgress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExerciseDaoImpl implements ExerciseDao {
    /**
     * Database that every statement, query and transaction here runs against; it is also where
     * getConverters finds the TypeConverters instance.
     */
    public final RoomDatabase __db;

    /**
     * Created once in the constructor and shared by insertExercises and saveExercises, so both
     * write the same seven columns in the same order.
     */
    public final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

    /**
     * Cached converters: null until getConverters first asks __db for them, then reused by every
     * bind and every row read.
     */
    public TypeConverters __TypeConverters;

    /**
     * Reusable UPDATE statement for deleteExercise; each use must acquire it, bind it and release
     * it, so the one compiled statement can be shared across calls.
     */
    public final SharedSQLiteStatement __updateProgressStatement;

    public ExerciseDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its statement once and reuses it for each entity in a list, binding
        // that entity's fields before each execution.
        this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a key
                // constraint replace it instead of failing. Saving the same exercises twice
                // therefore leaves one copy. Placeholders 1 to 7 follow the column list and must
                // match the bind indexes below.
                return "INSERT OR REPLACE INTO `course_exercise` (`content`,`courseId`,`id`,`name`,`lang`,`courseName`,`exerciseProgress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exercise entity) {
                final String _tmp;
                // Fetched on every bind through getConverters, which looks them up in __db only
                // the first time.
                final TypeConverters _converters = getConverters(ExerciseDaoImpl.this);
                final List<BaseCourseContent> _content = entity.getContent();
                // empty content is stored as NULL
                if (_content.isEmpty()) {
                    _tmp = null;
                } else {
                    // Non-empty content becomes a single JSON text through the shared
                    // courseContentAdapter.
                    _tmp = _converters.courseContentAdapter.toJson(_content);
                }
                if (_tmp == null) {
                    // Column 1 gets NULL both for empty content and whenever the adapter returns
                    // null.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                // Each nullable text field maps one to one: null binds SQL NULL, and any other
                // value binds as text at its column's slot.
                if (entity.getCourseId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCourseId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getLang() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLang());
                }
                if (entity.getCourseName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCourseName());
                }
                if (entity.getExerciseProgress() == null) {
                    statement.bindNull(7);
                } else {
                    final String _tmp_1;
                    // Progress is stored as the constant's name; for example, IN_PROGRESS is
                    // written as the text IN_PROGRESS. toExerciseProgress must accept exactly
                    // these three names, or reading the row back throws.
                    switch (entity.getExerciseProgress()) {
                        case NOT_STARTED:
                            _tmp_1 = "NOT_STARTED";
                            break;
                        case IN_PROGRESS:
                            _tmp_1 = "IN_PROGRESS";
                            break;
                        case COMPLETED:
                            _tmp_1 = "COMPLETED";
                            break;
                        default:
                            // A constant added to ExerciseProgress without a case here makes every
                            // insert containing it throw, and the enclosing transaction then ends
                            // without being marked successful.
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                    + entity.getExerciseProgress());
                    }
                    statement.bindString(7, _tmp_1);
                }
            }
        };
        this.__updateProgressStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only the progress column. Slot 1 is the new progress text and slot 2 the
                // id to match; binding a null id matches no row, because id = NULL is never true
                // in SQL.
                final String _query = "Update course_exercise set exerciseProgress = ? where id = ?";
                return _query;
            }
        };
    }

    /**
     * Lazily fetches the TypeConverters instance registered with __db and caches it in
     * __TypeConverters. Locking on the instance means concurrent first calls from binding and
     * query threads do the lookup once and see the same cached object.
     */
    public static TypeConverters getConverters(ExerciseDaoImpl _inst) {
        synchronized (_inst) {
            if (_inst.__TypeConverters == null) {
                _inst.__TypeConverters = (TypeConverters) _inst.__db.getTypeConverter(TypeConverters.class);
            }
            return _inst.__TypeConverters;
        }
    }

    /**
     * endTransaction() sits in finally, so it runs even when an insert throws.
     * setTransactionSuccessful() is reached only after every exercise has been inserted without an
     * exception.
     */
    @Override
    public void insertExercises(final List<Exercise> exercises) {
        // Throws when the current thread is inside a suspending Room transaction, where this
        // blocking call must not touch the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in under one transaction. If the third of five exercises throws while
            // binding, the first two are rolled back as well.
            this.__insertionAdapterOfExercise.insert(exercises);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inverse of the name mapping in the insertion adapter's bind. Null stays null, and COMPLETED
     * gives ExerciseProgress.COMPLETED. Any other text throws IllegalArgumentException, including
     * a known name in different letter case.
     */
    public static ExerciseProgress toExerciseProgress(ExerciseDaoImpl _inst, String value) {
        if (value == null) {
            return null;
        } else {
            switch(value) {
                case "NOT_STARTED": return ExerciseProgress.NOT_STARTED;
                case "IN_PROGRESS": return ExerciseProgress.IN_PROGRESS;
                case "COMPLETED": return ExerciseProgress.COMPLETED;
                default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }

    /**
     * Same write as insertExercises, but passed with the continuation to CoroutinesRoom.execute. The callable
     * returns Unit.INSTANCE once the rows are written.
     */
    @Override
    public Object saveExercises(final List<Exercise> exercises, final Continuation<? super Unit> arg1) {
        // Passing true runs the callable on Room's transaction dispatcher and suspends the caller
        // until it returns; the callable still opens its own transaction around the insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfExercise.insert(exercises);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Issues no DELETE: it sets exerciseProgress to the given text on every row whose id equals
     * id. The text is bound as given, so anything other than NOT_STARTED, IN_PROGRESS or COMPLETED
     * makes a later read of that row throw in toExerciseProgress.
     */
    @Override
    public Object deleteExercise(final String progress, final String id, final Continuation<? super Unit> arg2) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire() hands out the shared compiled statement. It is bound before the
                // transaction begins and is handed back in the finally block.
                final SupportSQLiteStatement _stmt = __updateProgressStatement.acquire();
                if (progress == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, progress);
                }
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, id);
                }
                __db.beginTransaction();
                try {
                    // The count of updated rows is discarded, so an id that matches nothing
                    // completes without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is handed back with release() after endTransaction(), even when execution throws.
                    __updateProgressStatement.release(_stmt);
                }
            }
        }, arg2);
    }

    /**
     * Suspends and returns every exercise whose courseId and lang both equal the arguments, in
     * cursor order, or an empty list when none match. A null argument binds SQL NULL and so
     * matches no row.
     */
    @Override
    public Object getExercises(final String courseId, final String lang,
            final Continuation<? super List<Exercise>> arg2) {
        final String _sql = "select * from course_exercise where courseId = ? and lang = ?";
        // Pooled query with two argument slots. It is bound here on the caller's thread and
        // released in the callable's finally block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        _argIndex = 2;
        if (lang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lang);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Passing false runs the read on Room's query dispatcher without a transaction.
        // CoroutinesRoom.execute cancels the given signal if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Exercise>>() {
            @Override
            public List<Exercise> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the loop does not
                    // depend on the table's column order; a missing column throws
                    // IllegalArgumentException.
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfExerciseProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseProgress");
                    // Sized to the row count so the list does not grow while it fills.
                    final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Exercise _item;
                        final List<BaseCourseContent> _tmpContent;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContent);
                        }
                        // Turning the text back into a list is left wholly to toCourseContentList,
                        // including the NULL column that empty content was stored as.
                        _tmpContent = getConverters(ExerciseDaoImpl.this).toCourseContentList(_tmp);
                        final String _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLang;
                        if (_cursor.isNull(_cursorIndexOfLang)) {
                            _tmpLang = null;
                        } else {
                            _tmpLang = _cursor.getString(_cursorIndexOfLang);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final ExerciseProgress _tmpExerciseProgress;
                        final String _tmp_1;
                        // The stored name goes straight to toExerciseProgress, which maps null to
                        // null and throws on any name it does not know, failing the whole query.
                        _tmp_1 = _cursor.getString(_cursorIndexOfExerciseProgress);
                        _tmpExerciseProgress = toExerciseProgress(ExerciseDaoImpl.this, _tmp_1);
                        // Constructor arguments follow the same order as the insert's column list.
                        _item = new Exercise(_tmpContent,_tmpCourseId,_tmpId,_tmpName,_tmpLang,_tmpCourseName,_tmpExerciseProgress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query returned for reuse even when
                    // mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }

    /**
     * Returns LiveData holding the exercise with this id and lang, or null when no row matches. If
     * several rows match, only the first row the cursor yields is used.
     */
    @Override
    public LiveData<Exercise> observeExercise(final String id, final String lang) {
        final String _sql = "select * from course_exercise where id = ? and lang = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (lang == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lang);
        }
        // The tracker re-runs the callable whenever a write invalidates course_exercise, including
        // writes made by the methods above, while the LiveData has active observers. Passing false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"course_exercise"}, false, new Callable<Exercise>() {
            @Override
            public Exercise call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfExerciseProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseProgress");
                    final Exercise _result;
                    // When moveToFirst() is false there is no match, which yields null rather than
                    // an exception.
                    if (_cursor.moveToFirst()) {
                        final List<BaseCourseContent> _tmpContent;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContent);
                        }
                        _tmpContent = getConverters(ExerciseDaoImpl.this).toCourseContentList(_tmp);
                        final String _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLang;
                        if (_cursor.isNull(_cursorIndexOfLang)) {
                            _tmpLang = null;
                        } else {
                            _tmpLang = _cursor.getString(_cursorIndexOfLang);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final ExerciseProgress _tmpExerciseProgress;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfExerciseProgress);
                        _tmpExerciseProgress = toExerciseProgress(ExerciseDaoImpl.this, _tmp_1);
                        _result = new Exercise(_tmpContent,_tmpCourseId,_tmpId,_tmpName,_tmpLang,_tmpCourseName,_tmpExerciseProgress);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Unlike getExercises, the query object is kept here rather than released
                    // after each run.
                    _cursor.close();
                }
            }

            // the query is reused on every refresh, so it is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
