package org.talvalor.learn.courses.db.models

/**
 * One exercise of a course in one language, as the table course_exercise keeps it. content holds
 * its blocks in order.
 */
data class Exercise(
    val content: List<BaseCourseContent>,
    val courseId: String?,
    val id: String?,
    val name: String?,
    val lang: String?,
    val courseName: String?,
    val exerciseProgress: ExerciseProgress?,
)
