/*
 * Three progress states, from not started to completed.
 */
package org.talvalor.learn.courses.db.models

/**
 * How far the user is in an exercise. The store keeps the constant's name.
 */
enum class ExerciseProgress {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
