/*
 * Starts as loading, with empty lists and null texts. The subtitle is therefore not clickable and
 * the action stays hidden until pathways arrive.
 */
package learn

import courses.CourseItem
import org.talvalor.learn.courses.db.models.Pathway

/**
 * The course list and the pathway picker: the chosen pathway's courses, its name as the toolbar's
 * subtitle, and the toolbar's action that changes it.
 */
data class LearnFragmentViewState(
    val loading: Boolean = true,
    val courses: List<CourseItem> = listOf(),
    val subtitle: String? = null,
    val actionText: String? = null,
    val pathways: List<Pathway> = listOf(),
) {
    /** The subtitle opens the picker, and the action shows, once there are pathways to choose from. */
    val subtitleClickable get() = pathways.isNotEmpty()
    /**
     * Like subtitleClickable, this depends only on pathways and never on courses or actionText.
     */
    val actionVisible get() = pathways.isNotEmpty()
}
