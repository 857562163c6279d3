/*
 * SelectPathway carries the chosen pathway's id as a plain Int.
 */
package actions

/** What the user chooses during onboarding. */
sealed class OnBoardingViewActions {
    data class SelectPathway(val id: Int) : OnBoardingViewActions()
}
