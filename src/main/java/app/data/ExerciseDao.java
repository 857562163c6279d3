/*
 * Declares exercise storage keyed by two strings: suspending delete, fetch and save, a blocking
 * batch insert, and an observable single exercise.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.talvalor.learn.courses.db.models.Exercise;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ExerciseDao {
    /**
     * Methods taking a Continuation are Kotlin suspend functions as seen from Java.
     */
    Object deleteExercise(String first, String second, Continuation<? super Unit> continuation);
    Object getExercises(String first, String second, Continuation<? super List<Exercise>> continuation);
    void insertExercises(List<Exercise> list);
    LiveData<Exercise> observeExercise(String first, String second);
    Object saveExercises(List<Exercise> list, Continuation<? super Unit> continuation);
}
