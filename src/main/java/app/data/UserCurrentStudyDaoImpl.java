/*
 * Stores the user's current study, a course id paired with an exercise id, in the
 * user_current_study table through Room. Reads look up the first row for a course id on Room's
 * coroutine executor. Saves go through one insertion adapter that replaces conflicting rows, run
 * inside a transaction. Both methods take a Kotlin continuation and return the suspend-function
 * result object.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import models.UserCurrentStudy;

public final class UserCurrentStudyDaoImpl implements UserCurrentStudyDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and shared by every saveCurrentStudy call.
     */
    public final EntityInsertionAdapter<UserCurrentStudy> insertionAdapter;

    /**
     * The query is acquired and bound on the caller's thread before suspending; a null courseId
     * binds NULL, which matches no row and so gives null.
     */
    public Object getCurrentStudy(final String strValue, Continuation<? super UserCurrentStudy> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user_current_study where courseId = ?", 1);
        if (strValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, strValue);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<UserCurrentStudy>() {
            @Override
            public UserCurrentStudy call() {
                Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);
                UserCurrentStudy userCurrentStudy;

                try {
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int exerciseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exerciseId");

                    String exerciseId;
                    // Only the first row is used; with no row the caller is resumed with null.
                    if (cursor.moveToFirst()) {
                        String courseId;
                        if (cursor.isNull(courseIdIndex)) {
                            courseId = null;
                        } else {
                            courseId = cursor.getString(courseIdIndex);
                        }

                        if (cursor.isNull(exerciseIdIndex)) {
                            exerciseId = null;
                        } else {
                            exerciseId = cursor.getString(exerciseIdIndex);
                        }

                        userCurrentStudy = new UserCurrentStudy(courseId, exerciseId);
                    } else {
                        userCurrentStudy = null;
                    }

                } finally {
                    // Closed and released even when mapping throws, so the pooled query goes back
                    // for reuse.
                    cursor.close();
                    query.release();
                }

                return userCurrentStudy;
            }
        }, continuation);
    }

    public UserCurrentStudyDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = (new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // Saving a study that conflicts on a unique key overwrites the stored row instead
                // of failing.
                return "INSERT OR REPLACE INTO `user_current_study` (`courseId`,`exerciseId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // For example, a study for course "c1" with no exercise binds "c1" at 1 and NULL
                // at 2.
                UserCurrentStudy entityValue = (UserCurrentStudy) entity;
                String courseID = entityValue.courseId;

                if (courseID == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, courseID);
                }

                String exerciseID = entityValue.exerciseId;
                if (exerciseID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, exerciseID);
                }

            }
        });
    }

    public Object saveCurrentStudy(final UserCurrentStudy currentStudy, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the Callable on its transaction executor. The explicit
        // begin and end inside still roll back a failing insert, because setTransactionSuccessful
        // is then skipped.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();

                try {
                    insertionAdapter.insert(currentStudy);
                    database.setTransactionSuccessful();

                    // Unit.INSTANCE is the Kotlin void result the continuation resumes with.
                    return Unit.INSTANCE;

                } finally {
                    database.endTransaction();
                }

            }
        }, continuation);
    }

}
