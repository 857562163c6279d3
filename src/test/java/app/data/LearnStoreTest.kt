/*
 * Robolectric tests of the learning store: the pathway, course, exercise and current-study DAOs
 * from the app's Koin graph, over its Room database. Suspending DAO calls run in offMain on the IO
 * dispatcher, because Room refuses database work on the main thread. LiveData observation stays on
 * the test's main thread and waits with awaitOnMain. The database is closed after every test. A
 * last test checks that navigation modes come back equal through a Parcel.
 */
package app.data

import android.os.Parcel
import com.squareup.moshi.JsonReader
import app.testing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import models.UserCurrentStudy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.prilerex.core.datasource.model.Language
import org.prilerex.core.navigator.Mode
import org.robolectric.RobolectricTestRunner
import org.talvalor.learn.courses.db.models.CodeBaseCourseContent
import org.talvalor.learn.courses.db.models.Course
import org.talvalor.learn.courses.db.models.Exercise
import org.talvalor.learn.courses.db.models.ExerciseProgress
import org.talvalor.learn.courses.db.models.Pathway
import org.talvalor.learn.courses.db.models.TextBaseCourseContent

/**
 * The learning content on the device: the DAOs the app's Koin module hands out, over its Room
 * database on SQLite. Database work runs off the main thread, as Room demands.
 */
@RunWith(RobolectricTestRunner::class)
class LearnStoreTest {
    /**
     * The test reads Koin's global container, so Koin must already be started when the test class
     * is created.
     */
    private val koin = GlobalContext.get()

    @After
    fun closeTheStore() = koin.get<LearnDatabase>().close()

    /**
     * Blocks the test thread until the block finishes on the IO dispatcher, and returns its
     * result.
     */
    private fun <T> offMain(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun pathwaysAndTheirCoursesAreKept() = offMain {
        val pathwayDao = koin.get<PathwayDao>()
        val python = Pathway("PY", listOf(), "2021-01-04", "Python", 1, "Python", null, listOf(Language("en", "English")))
        // Fields not named here take their default values, which must also come back equal after
        // the save.
        val web = Pathway("JS", createdAt = "2021-02-01", description = "Web", id = 2, name = "JS", logo = "js.png")
        pathwayDao.savePathways(listOf(python, web))
        assertEquals(listOf(python, web), pathwayDao.getPathways())

        val courseDao = koin.get<CourseDao>()
        val basics = Course("10", "Basics", 1, "Start", listOf("en", "hi"))
        val loops = Course("11", "Loops", 1, null)
        courseDao.insertAll(listOf(basics, loops, Course("20", "DOM", 2, null)))
        // Inserting a course whose id "10" is already stored is expected to replace the stored
        // row, not add a second one.
        courseDao.insert(basics.copy(name = "Basics again"))
        // The pathway-1 query is compared as a set, since no order is asserted. Course "20"
        // belongs to pathway 2, so it is left out.
        assertEquals(setOf(basics.copy(name = "Basics again"), loops), courseDao.getCoursesForPathway(1).toSet())
        assertEquals(loops, courseDao.getCourseById("11"))
        assertEquals(loops, courseDao.findCourse("11"))
        courseDao.deleteAll()
        assertNull(courseDao.findCourse("11"))
        // After deleteAll, the courses of every pathway are gone, not only those of pathway 1.
        assertEquals(listOf<Course>(), courseDao.getCoursesForPathway(2))
    }

    @Test
    fun exercisesArePerLanguageAndAnObservedOneSeesItsProgress() {
        val dao = koin.get<ExerciseDao>()
        val intro = Exercise(listOf(TextBaseCourseContent("text", "Hi"), CodeBaseCourseContent("code", "print(1)")),
            "10", "e1", "Intro", "en", "Basics", ExerciseProgress.NOT_STARTED)
        // The same exercise id in Hindi is a separate row: language is part of what tells
        // exercises apart.
        val introInHindi = intro.copy(content = listOf(), lang = "hi", name = "Parichay")
        offMain {
            dao.saveExercises(listOf(intro))
            dao.insertExercises(listOf(introInHindi, intro.copy(courseId = "11", id = "e9")))
            // Only the English exercise of course 10 is returned: the Hindi row differs by
            // language and e9 belongs to course 11.
            assertEquals(listOf(intro), dao.getExercises("10", "en"))
            // A raw query on the table shows how content is stored: a JSON array of
            // component/value objects.
            val stored = koin.get<LearnDatabase>().openHelper.readableDatabase
                .query("SELECT content FROM course_exercise WHERE id = ? AND lang = ?", arrayOf("e1", "en")).use { it.moveToFirst(); it.getString(0) }
            assertEquals(listOf(mapOf("component" to "text", "value" to "Hi"), mapOf("component" to "code", "value" to "print(1)")),
                JsonReader.of(Buffer().writeUtf8(stored)).readJsonValue())
        }
        val seen = mutableListOf<Exercise?>()
        // The observer is registered from the test's main thread, and it collects every value the
        // LiveData sends.
        dao.observeExercise("e1", "hi").observeForever { seen += it }
        awaitOnMain { seen.lastOrNull() == introInHindi }

        // The progress name goes to the DAO call, and the observed Hindi row of e1 is then
        // expected to carry COMPLETED.
        offMain { dao.deleteExercise(ExerciseProgress.COMPLETED.name, "e1") }
        awaitOnMain { seen.lastOrNull() == introInHindi.copy(exerciseProgress = ExerciseProgress.COMPLETED) }
    }

    @Test
    fun theCurrentStudyIsOnePerCourse() = offMain {
        val dao = koin.get<UserCurrentStudyDao>()
        dao.saveCurrentStudy(UserCurrentStudy("10", "e1"))
        // A second save for course 10 replaces the first, so only one current study is kept per
        // course.
        dao.saveCurrentStudy(UserCurrentStudy("10", "e2"))
        assertEquals(UserCurrentStudy("10", "e2"), dao.getCurrentStudy("10"))
        assertNull(dao.getCurrentStudy("11"))
    }

    @Test
    fun aNavigationModeComesBackEqualFromAParcel() {
        val parcel = Parcel.obtain()
        Mode.Course(listOf('p', 'y'), "py").writeToParcel(parcel, 0)
        Mode.Default.INSTANCE.writeToParcel(parcel, 0)
        // Rewinds the parcel so the two values are read back in the order they were written.
        parcel.setDataPosition(0)
        assertEquals(Mode.Course(listOf('p', 'y'), "py"), Mode.Course.CREATOR.createFromParcel(parcel))
        // Reading Default back gives the same singleton instance, not just an equal one.
        assertSame(Mode.Default.INSTANCE, Mode.Default.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
