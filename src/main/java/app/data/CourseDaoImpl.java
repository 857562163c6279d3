/*
 * Implements course storage on a Room database against the pathway_course table, turning each
 * row's five columns into a Course and back. Writes go through a shared insertion adapter that
 * replaces conflicting rows and a shared delete statement. Reads acquire a pooled query, walk a
 * cursor and release both in finally. The supported-languages list is kept in one text column,
 * encoded and decoded through a lazily fetched Converters instance that reads and writes share.
 * Blocking methods must not be called inside a suspending transaction, while findCourse runs its
 * query through Room's coroutine executor.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.talvalor.learn.courses.db.models.Course;

import converters.Converters;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDaoImpl implements CourseDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor; binds the five columns in the order its INSERT lists them.
     */
    public final EntityInsertionAdapter<Course> insertionAdapter;
    /**
     * Compiled once and reused by deleteAll, which hands it back after each use.
     */
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Cached type converter; it stays null until the first getConverters call fills it, so read it
     * through that method.
     */
    public Converters converters;

    /**
     * Writes one course in its own transaction; if binding or the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    public void insert(final Course course) {
        // Room's check that this blocking write is not issued while a suspending transaction is
        // open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(course);
            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Suspending lookup of one course by id: the query is acquired and bound on the caller's
     * thread, then the Callable runs it on Room's coroutine executor without a transaction and
     * resumes the continuation with the result. The returned Object follows the Kotlin convention
     * for suspend functions called from Java: either the result or a suspension marker.
     */
    public Object findCourse(final String stringValue, Continuation<? super Course> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pathway_course where id=?", 1);
        // An SQL comparison with NULL matches no row, so findCourse(null) resumes with null rather
        // than failing.
        if (stringValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, stringValue);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Course>() {
            @Override
            public Course call() {
                Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);
                Course course;
                try {
                    // Each lookup throws if the column is missing from the result, so a renamed
                    // column fails here rather than reading wrong data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pathwayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathwayId");
                    int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
                    int supportedLanguagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportedLanguages");
                    // Only the first matching row is mapped; with no row the result is null.
                    if (cursor.moveToFirst()) {
                        String id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        Integer pathwayId;
                        // Checked first so a NULL column yields a null Integer instead of whatever
                        // getInt returns for NULL.
                        if (cursor.isNull(pathwayIdIndex)) {
                            pathwayId = null;
                        } else {
                            pathwayId = cursor.getInt(pathwayIdIndex);
                        }

                        String shortDescription;
                        if (cursor.isNull(shortDescriptionIndex)) {
                            shortDescription = null;
                        } else {
                            shortDescription = cursor.getString(shortDescriptionIndex);
                        }

                        List<String> tmpSupportedLanguages;
                        String supportedLanguages;
                        if (cursor.isNull(supportedLanguagesIndex)) {
                            supportedLanguages = null;
                        } else {
                            supportedLanguages = cursor.getString(supportedLanguagesIndex);
                        }

                        // Turning the stored text back into a list is left entirely to the shared
                        // converter, including what a NULL or empty column becomes.
                        tmpSupportedLanguages = getConverters().toStringList(supportedLanguages);

                        course = new Course(id, name, pathwayId, shortDescription, tmpSupportedLanguages);

                    } else {
                        course = null;
                    }

                    return course;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws;
                    // the query must not be touched after release.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes every course in one transaction, so a failure on any element rolls back the whole
     * batch; rows that conflict on a unique key are replaced rather than duplicated.
     */
    public void insertAll(List<Course> pathwayCourses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(pathwayCourses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Removes every row of pathway_course, whatever pathway it belongs to.
     */
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so it is handed back even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();

        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }

    }

    /**
     * Fetches the Converters registered with the database on first use and caches it. Synchronized
     * so concurrent first calls from readers and the insertion adapter do not race on the field.
     */
    public final synchronized Converters getConverters() {
        if (converters == null) {
            converters = ((Converters) database.getTypeConverter(Converters.class));
        }
        return converters;
    }

    /**
     * Builds the shared insertion adapter and delete statement once per DAO, both tied to the
     * given database.
     */
    public CourseDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = (new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts on a unique key overwrite the
                // stored one instead of failing; the five placeholders are positions 1 to 5 in
                // bind.
                return "INSERT OR REPLACE INTO `pathway_course` (`id`,`name`,`pathwayId`,`shortDescription`,`supportedLanguages`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Course entityValue = (Course) entity;
                String id = entityValue.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                String name = entityValue.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }

                Integer pathwayId = entityValue.pathwayId;
                if (pathwayId == null) {
                    statement.bindNull(3);
                } else {
                    // The boxed int is widened to long for SQLite's integer binding; the read side
                    // narrows it back with getInt.
                    statement.bindLong(3, pathwayId.intValue());
                }

                String shortDescription = entityValue.shortDescription;
                if (shortDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shortDescription);
                }

                Converters typeConverters = getConverters();
                Collection<String> supportedLanguages = entityValue.supportedLanguages;
                // The bind fails outright if the converter or the list is null, so this path never
                // binds column 5 to NULL.
                Objects.requireNonNull(typeConverters);
                Intrinsics.checkNotNullParameter(supportedLanguages, "list");
                // An empty language list is stored as an empty string instead of JSON.
                statement.bindString(5, supportedLanguages.isEmpty() ? "" : ((JsonAdapter) typeConverters.jsonAdapter).toJson(supportedLanguages));

            }
        });
        this.deleteAdapter = (new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so executing it clears the whole table.
                return "DELETE FROM pathway_course";
            }
        });
    }

    /**
     * Blocking read of every course whose pathwayId equals the argument, mapped row by row in
     * cursor order. For example, getCoursesForPathway(3) binds 3 and returns all rows with
     * pathwayId 3, or an empty list, never null, when none match.
     */
    @Override
    public List<Course> getCoursesForPathway(final int pathwayIdValue) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pathway_course where pathwayId=?", 1);
        query.bindLong(1, pathwayIdValue);

        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);

        List<Course> coursesForPathway;

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathwayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathwayId");
            int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            int supportedLanguagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportedLanguages");
            // Sized to the row count so the loop adds rows without resizing.
            coursesForPathway = new ArrayList(cursor.getCount());

            // The cursor starts before the first row, so moveToNext maps every row, the first
            // included, exactly once.
            while (cursor.moveToNext()) {
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                Integer pathwayId;
                if (cursor.isNull(pathwayIdIndex)) {
                    pathwayId = null;
                } else {
                    pathwayId = cursor.getInt(pathwayIdIndex);
                }

                String shortDescription;
                if (cursor.isNull(shortDescriptionIndex)) {
                    shortDescription = null;
                } else {
                    shortDescription = cursor.getString(shortDescriptionIndex);
                }

                List<String> tmpSupportedLanguages;
                String supportedLanguages;
                if (cursor.isNull(supportedLanguagesIndex)) {
                    supportedLanguages = null;
                } else {
                    supportedLanguages = cursor.getString(supportedLanguagesIndex);
                }

                tmpSupportedLanguages = getConverters().toStringList(supportedLanguages);

                Course course = new Course(id, name, pathwayId, shortDescription, tmpSupportedLanguages);
                coursesForPathway.add(course);
            }

        } finally {
            cursor.close();
            query.release();
        }

        return coursesForPathway;
    }

    /**
     * Blocking twin of findCourse: same query, same mapping of the first row and null when nothing
     * matches, but it runs on the caller's thread, which must not hold a suspending transaction.
     */
    @Override
    public Course getCourseById(final String stringValue) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pathway_course where id= ?", 1);
        if (stringValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, stringValue);
        }

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);

        Course course;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathwayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathwayId");
            int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            int supportedLanguagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportedLanguages");
            if (cursor.moveToFirst()) {
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                Integer pathwayId;
                if (cursor.isNull(pathwayIdIndex)) {
                    pathwayId = null;
                } else {
                    pathwayId = cursor.getInt(pathwayIdIndex);
                }

                String shortDescription;
                if (cursor.isNull(shortDescriptionIndex)) {
                    shortDescription = null;
                } else {
                    shortDescription = cursor.getString(shortDescriptionIndex);
                }

                List<String> tmpSupportedLanguages;
                String supportedLanguages;
                // Same NULL handling as the other readers with the branches swapped; a NULL column
                // hands null to the converter.
                if (!cursor.isNull(supportedLanguagesIndex)) {
                    supportedLanguages = cursor.getString(supportedLanguagesIndex);
                } else {
                    supportedLanguages = null;
                }

                tmpSupportedLanguages = getConverters().toStringList(supportedLanguages);
                course = new Course(id, name, pathwayId, shortDescription, tmpSupportedLanguages);
            } else {
                course = null;
            }

        } finally {
            cursor.close();
            query.release();
        }

        return course;
    }
}
