package models

/**
 * The exercise the user is on in one course, as the table user_current_study keeps it.
 */
data class UserCurrentStudy(
    @JvmField val courseId: String?,
    @JvmField val exerciseId: String?,
)
