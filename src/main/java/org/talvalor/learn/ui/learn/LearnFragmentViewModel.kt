/*
 * Loads pathways and their courses through the repository into one view state, and turns toolbar
 * taps into events that open or close the pathway sheet. Creation and refresh fetch the pathways
 * anew, while picking a pathway reloads only its courses from the pathways already held. selected
 * carries the choice across loads. loading holds the running coroutine so that each load can
 * cancel the one before it.
 */
package org.talvalor.learn.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import courses.CourseItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import learn.LearnFragmentViewActions
import learn.LearnFragmentViewEvents
import learn.LearnFragmentViewState
import org.talvalor.learn.courses.CoursesRepository
import org.talvalor.learn.courses.db.models.Pathway

/**
 * The course list and the pathway picker, shared by both through the activity. The first pathway
 * is chosen until the user picks another; [changePathway] is the toolbar action's text.
 */
class LearnFragmentViewModel(private val repository: CoursesRepository, private val changePathway: String) : ViewModel() {

    val _viewEvents = MutableLiveData<LearnFragmentViewEvents>()
    val viewEvents: LiveData<LearnFragmentViewEvents> = _viewEvents

    private val _viewState = MutableLiveData(LearnFragmentViewState())
    val viewState: LiveData<LearnFragmentViewState> = _viewState

    private var selected: Pathway? = null
    private var loading: Job? = null

    init {
        load(withPathways = true)
    }

    fun handle(action: LearnFragmentViewActions) {
        when (action) {
            LearnFragmentViewActions.RefreshCourses -> load(withPathways = true)
            LearnFragmentViewActions.PrimaryActionClicked, LearnFragmentViewActions.SecondaryActionClicked ->
                _viewEvents.value = LearnFragmentViewEvents.OpenPathwaySelectionSheet
        }
    }

    fun selectPathway(pathway: Pathway) {
        selected = pathway
        _viewEvents.value = LearnFragmentViewEvents.DismissSelectionSheet
        load(withPathways = false)
    }

    /** A newer load replaces one still running, so the list always follows the last choice. */
    private fun load(withPathways: Boolean) {
        loading?.cancel()
        // The state always has a value from its initialiser; the previous lists stay in it while
        // loading is shown.
        val state = _viewState.value!!.copy(loading = true)
        _viewState.value = state
        loading = viewModelScope.launch {
            // Without a fetch, the pathways come from the state as it was when load was called.
            val pathways = if (withPathways) repository.getPathways() else state.pathways
            // Keeps the chosen pathway by id if it is still listed, else falls back to the first:
            // with 7 chosen and ids [3, 5] returned, 3 becomes the choice; an empty list leaves no
            // pathway and no courses.
            val pathway = pathways.find { it.id == selected?.id } ?: pathways.firstOrNull()
            selected = pathway
            val courses = pathway?.let { repository.getCourses(it.id) } ?: listOf()
            _viewState.value = LearnFragmentViewState(false, courses.map(::CourseItem), pathway?.name, changePathway, pathways)
        }
    }
}
