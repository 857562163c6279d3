package courses

import org.talvalor.learn.courses.db.models.Exercise

/** The exercises of a course; a tap hands the row's exercise on. */
class ExerciseAdapter(@JvmField val onExerciseClick: (Exercise) -> Unit)
