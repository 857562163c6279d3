package actions

/** What the user does on the onboarding pages. */
sealed class OnBoardPagesViewActions {
    /** The page's button, on a list of [itemCount] pages. */
    data class ButtonClicked(val itemCount: Int) : OnBoardPagesViewActions()
}
