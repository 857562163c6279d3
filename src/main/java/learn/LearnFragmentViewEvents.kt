/*
 * Three events: open a course by id with a nullable title and toc, or open or dismiss the pathway
 * sheet.
 */
package learn

/** One-off events of the learn screens. */
sealed class LearnFragmentViewEvents {
    data class OpenCourseDetailActivity(val title: String?, val toc: String?, val id: Int) : LearnFragmentViewEvents()

    object OpenPathwaySelectionSheet : LearnFragmentViewEvents()

    object DismissSelectionSheet : LearnFragmentViewEvents()
}
