package org.talvalor.learn.ui.learn

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.CourseDao
import app.data.LearnDatabase
import app.data.PathwayDao
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import learn.LearnFragmentViewEvents
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.prilerex.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talvalor.learn.courses.db.models.Course
import org.talvalor.learn.courses.db.models.Pathway
import org.talvalor.learn.courses.network.model.PathwayContainer
import org.talvalor.learn.courses.network.model.PathwayCourseContainer
import java.time.Duration

/** The course list and the pathway picker in their host activity, over a learning backend on this machine. */
@RunWith(RobolectricTestRunner::class)
class LearnScreensTest {
    private val python = Pathway("PY", createdAt = "2021-01-04", description = "Python from zero", id = 1, name = "Python", logo = null)
    private val web = Pathway("JS", createdAt = "2021-02-01", description = "The web", id = 2, name = "Web", logo = null)
    private val basics = Course("10", "Basics", 1, "Values and names")
    private val loops = Course("11", "Loops", 1, "for and while")
    private val dom = Course("20", "DOM", 2, "Pages from code")

    private val moshi = GlobalContext.get().get<Moshi>()
    private var courses = mapOf(1 to listOf(basics, loops), 2 to listOf(dom))
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.trim('/').split('/')
                val json = when {
                    path == listOf("pathways") -> moshi.adapter(PathwayContainer::class.java).toJson(PathwayContainer(listOf(python, web)))
                    path.size == 3 && path[2] == "courses" -> moshi.adapter(PathwayCourseContainer::class.java)
                        .toJson(PathwayCourseContainer(path[1].toInt(), courses[path[1].toInt()] ?: listOf()))
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(json)
            }
        }
        start()
    }

    @After
    fun stop() {
        server.shutdown()
        GlobalContext.get().get<LearnDatabase>().close()
        stopKoin()
    }

    private fun launch(baseUrl: String = server.url("/").toString()): LearnActivity {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", baseUrl).commit()
        return Robolectric.buildActivity(LearnActivity::class.java).setup().visible().get()
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private fun awaitOnMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waited 10 s in vain", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    private fun LearnActivity.courseList() = findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun LearnActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theFirstPathwaysCoursesAreListedFromTheBackend() {
        val activity = launch()
        awaitOnMain { activity.courseList().childCount == 2 }
        assertEquals(listOf("Basics", "Loops"), activity.courseList().rowTexts(R.id.courseName))
        assertEquals(listOf("Courses", "Python", "Change"), listOf(R.id.toolbarTitle, R.id.toolbarSubtitle, R.id.toolbarAction).map { activity.text(it) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyStateView)!!.visibility)
    }

    @Test
    fun pullToRefreshReloadsTheCourses() {
        val activity = launch()
        awaitOnMain { activity.courseList().childCount == 2 }
        courses = mapOf(1 to listOf(basics, loops, Course("12", "Functions", 1, null)))
        // Robolectric draws no frames, so the pull's spinner animation never ends: its listener is called as the pull would.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitOnMain { activity.courseList().childCount == 3 }
        assertEquals("Functions", activity.courseList().rowTexts(R.id.courseName)[2])
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun aPathwayWithoutCoursesShowsTheEmptyState() {
        courses = mapOf()
        val activity = launch()
        awaitOnMain { activity.findViewById<View>(R.id.emptyStateView)!!.isShown }
        assertEquals(0, activity.courseList().childCount)
        assertEquals("Nothing here yet", activity.text(R.id.emptyStateTitle))
    }

    @Test
    fun anotherPathwayPickedInTheSheetChangesTheList() {
        val activity = launch()
        awaitOnMain { activity.courseList().childCount == 2 }
        activity.findViewById<View>(R.id.toolbarSubtitle)!!.performClick()
        awaitOnMain { activity.supportFragmentManager.fragments.any { it is LearnFragmentPathwaySelectionSheet } }
        val sheet = activity.supportFragmentManager.fragments.first { it is LearnFragmentPathwaySelectionSheet }
        val pathways = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        awaitOnMain { pathways.childCount == 2 }
        assertEquals(listOf("Python", "Web"), pathways.rowTexts(R.id.pathwayName))

        pathways.getChildAt(1).performClick()
        awaitOnMain { activity.courseList().rowTexts(R.id.courseName) == listOf("DOM") }
        assertEquals("Web", activity.text(R.id.toolbarSubtitle))
        awaitOnMain { activity.supportFragmentManager.fragments.none { it is LearnFragmentPathwaySelectionSheet } }
    }

    @Test
    fun aCourseTapRaisesTheOpenCourseEvent() {
        val activity = launch()
        awaitOnMain { activity.courseList().childCount == 2 }
        activity.courseList().getChildAt(1).performClick()
        assertEquals(LearnFragmentViewEvents.OpenCourseDetailActivity("Loops", "for and while", 11),
            activity.getViewModel<LearnFragmentViewModel>().viewEvents.value)
    }

    @Test
    fun withoutTheBackendTheCoursesComeFromTheStore() {
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<PathwayDao>().savePathways(listOf(web))
            GlobalContext.get().get<CourseDao>().insertAll(listOf(dom, basics))
        }
        server.shutdown()
        val activity = launch()
        awaitOnMain { activity.courseList().childCount == 1 }
        assertEquals(listOf("DOM"), activity.courseList().rowTexts(R.id.courseName))
        assertEquals("Web", activity.text(R.id.toolbarSubtitle))
    }
}
