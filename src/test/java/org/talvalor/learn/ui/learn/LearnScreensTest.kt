/*
 * Runs LearnActivity against a local LearningBackend seeded with two pathways and three courses.
 * Each launch points the app at that backend through the base_url preference. Tests wait on the
 * main looper until the course list or the pathway sheet reaches an expected row count, then read
 * row texts through small view helpers. Between them they cover the first load, pull to refresh,
 * the empty state, switching pathway in the sheet, the event raised by a course tap, and reading
 * from the local store while the backend is stopped.
 */
package org.talvalor.learn.ui.learn

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.CourseDao
import app.data.LearnDatabase
import app.data.PathwayDao
import app.testing.awaitOnMain
import backend.LearningBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import learn.LearnFragmentViewEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.prilerex.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.talvalor.learn.courses.db.models.Course
import org.talvalor.learn.courses.db.models.Pathway
import java.time.Duration

/** The course list and the pathway picker in their host activity, over a learning backend on this machine. */
@RunWith(RobolectricTestRunner::class)
class LearnScreensTest {
    /**
     * Python's id 1 and Web's id 2 are what the courses' pathway IDs point to: Basics and Loops
     * belong to Python, DOM to Web.
     */
    private val python = Pathway("PY", createdAt = "2021-01-04", description = "Python from zero", id = 1, name = "Python", logo = null)
    private val web = Pathway("JS", createdAt = "2021-02-01", description = "The web", id = 2, name = "Web", logo = null)
    private val basics = Course("10", "Basics", 1, "Values and names")
    private val loops = Course("11", "Loops", 1, "for and while")
    private val dom = Course("20", "DOM", 2, "Pages from code")

    /**
     * Seeded as JSON maps that use the backend's field names; logo is left out, matching the null
     * logo on the models.
     */
    private val backend = LearningBackend.start().apply {
        pathways += listOf(python, web).map { mapOf("code" to it.code, "created_at" to it.createdAt, "description" to it.description, "id" to it.id, "name" to it.name) }
        courses += listOf(basics, loops, dom).map(::json)
    }

    /**
     * Lets a test add a course to the backend in its field names after start, as the refresh test
     * does.
     */
    private fun json(course: Course) = mapOf("id" to course.id, "name" to course.name, "pathway_id" to course.pathwayId, "short_description" to course.shortDescription)

    @After
    fun stop() {
        backend.stop()
        // The database is held in Koin's global context beyond the activity, so it is closed after
        // each test.
        GlobalContext.get().get<LearnDatabase>().close()
    }

    private fun launch(): LearnActivity {
        // Written with commit before the activity is built, so the activity reads this test's
        // backend URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("base_url", backend.url).commit()
        // visible attaches the window, so the lists lay out and have children to count.
        return Robolectric.buildActivity(LearnActivity::class.java).setup().visible().get()
    }

    /** The main looper's rounds move the clock on by a frame, as the lists are laid out in frames. */
    private val frame = Duration.ofMillis(20)

    /**
     * Reads only the rows laid out as children, so a list longer than the screen would give fewer
     * texts.
     */
    private fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    private fun LearnActivity.courseList() = findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun LearnActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theFirstPathwaysCoursesFromTheBackendAreListed() {
        // Signing in on the onboarding screens starts this activity: OnBoardingTest.
        val activity = launch()
        // childCount counts laid-out rows, so waiting for 2 covers both the load and the layout
        // that follows it.
        awaitOnMain(frame) { activity.courseList().childCount == 2 }
        assertEquals(listOf("Basics", "Loops"), activity.courseList().rowTexts(R.id.courseName))
        // The subtitle is Python because the first pathway is shown when none has been picked.
        assertEquals(listOf("Courses", "Python", "Change"), listOf(R.id.toolbarTitle, R.id.toolbarSubtitle, R.id.toolbarAction).map { activity.text(it) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyStateView)!!.visibility)
    }

    @Test
    fun pullToRefreshReloadsTheCourses() {
        val activity = launch()
        awaitOnMain(frame) { activity.courseList().childCount == 2 }
        // This third Python course, with no short description, is added only on the backend, so it
        // appears only if the refresh loads again.
        backend.courses += json(Course("12", "Functions", 1, null))
        // Robolectric draws no frames, so the pull's spinner animation never ends: its listener is called as the pull would.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitOnMain(frame) { activity.courseList().childCount == 3 }
        assertEquals("Functions", activity.courseList().rowTexts(R.id.courseName)[2])
        // The screen clears the spinner itself once the reload has ended.
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun aPathwayWithoutCoursesShowsTheEmptyState() {
        // Clearing before launch leaves the first pathway with no courses, while the pathways
        // still load.
        backend.courses.clear()
        val activity = launch()
        awaitOnMain(frame) { activity.findViewById<View>(R.id.emptyStateView)!!.isShown }
        assertEquals(0, activity.courseList().childCount)
        assertEquals("Nothing here yet", activity.text(R.id.emptyStateTitle))
    }

    @Test
    fun anotherPathwayPickedInTheSheetChangesTheList() {
        val activity = launch()
        awaitOnMain(frame) { activity.courseList().childCount == 2 }
        activity.findViewById<View>(R.id.toolbarSubtitle)!!.performClick()
        // The sheet is shown through a fragment transaction, so it is found only after the looper
        // has run it.
        awaitOnMain(frame) { activity.supportFragmentManager.fragments.any { it is LearnFragmentPathwaySelectionSheet } }
        val sheet = activity.supportFragmentManager.fragments.first { it is LearnFragmentPathwaySelectionSheet }
        val pathways = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        awaitOnMain(frame) { pathways.childCount == 2 }
        assertEquals(listOf("Python", "Web"), pathways.rowTexts(R.id.pathwayName))

        // Row 1 is Web, the second pathway in the backend's order.
        pathways.getChildAt(1).performClick()
        awaitOnMain(frame) { activity.courseList().rowTexts(R.id.courseName) == listOf("DOM") }
        assertEquals("Web", activity.text(R.id.toolbarSubtitle))
        // Picking a pathway also dismisses the sheet.
        awaitOnMain(frame) { activity.supportFragmentManager.fragments.none { it is LearnFragmentPathwaySelectionSheet } }
    }

    @Test
    fun aCourseTapRaisesTheOpenCourseEvent() {
        val activity = launch()
        awaitOnMain(frame) { activity.courseList().childCount == 2 }
        activity.courseList().getChildAt(1).performClick()
        // The event carries the name, the short description and the course ID as an Int, 11 from
        // the string "11".
        assertEquals(LearnFragmentViewEvents.OpenCourseDetailActivity("Loops", "for and while", 11),
            activity.getViewModel<LearnFragmentViewModel>().viewEvents.value)
    }

    @Test
    fun withoutTheBackendTheCoursesComeFromTheStore() {
        // runBlocking on the IO dispatcher fills the store and returns only once both writes are
        // done, before launch.
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<PathwayDao>().savePathways(listOf(web))
            // Only Web is stored, yet Basics is in the store too, so the list must keep just the
            // stored pathway's courses: DOM alone.
            GlobalContext.get().get<CourseDao>().insertAll(listOf(dom, basics))
        }
        // The backend is stopped before launch, so the screen has only the store to show.
        backend.stop()
        val activity = launch()
        awaitOnMain(frame) { activity.courseList().childCount == 1 }
        assertEquals(listOf("DOM"), activity.courseList().rowTexts(R.id.courseName))
        assertEquals("Web", activity.text(R.id.toolbarSubtitle))
    }
}
