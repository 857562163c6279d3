package learn

/** What the user does on the course list. */
sealed class LearnFragmentViewActions {
    /** Pull-to-refresh. */
    object RefreshCourses : LearnFragmentViewActions()

    /** A tap of the toolbar's subtitle, the chosen pathway. */
    object PrimaryActionClicked : LearnFragmentViewActions()

    /** A tap of the toolbar's action. */
    object SecondaryActionClicked : LearnFragmentViewActions()
}
