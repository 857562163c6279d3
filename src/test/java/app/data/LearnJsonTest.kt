/*
 * Reads sample JSON from the learning backend with the Moshi instance that the app's Koin data
 * module builds, so the module's own adapters are the ones tested. Most cases go through
 * readAndWriteBack, which also writes the value back and reads it again. The tests check defaults
 * for keys that are absent, how polymorphic content blocks are chosen by their component field,
 * how dates and nested objects are parsed, and which missing or null keys fail with
 * JsonDataException.
 */
package app.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.prilerex.core.datasource.model.Language
import org.prilerex.core.navigator.Mode
import org.prilerex.datasource.network.model.Classes
import org.prilerex.datasource.network.model.ClassesContainer
import org.prilerex.datasource.network.model.LoginResponse
import org.prilerex.datasource.network.model.OnBoardingImage
import org.prilerex.datasource.network.model.OnBoardingPageData
import org.talvalor.learn.courses.db.models.BaseCourseContent
import org.talvalor.learn.courses.db.models.CodeBaseCourseContent
import org.talvalor.learn.courses.db.models.Course
import org.talvalor.learn.courses.db.models.Decoration
import org.talvalor.learn.courses.db.models.HeaderBaseCourseContent
import org.talvalor.learn.courses.db.models.ImageBaseCourseContent
import org.talvalor.learn.courses.db.models.LinkBaseCourseContent
import org.talvalor.learn.courses.db.models.TableBaseCourseContent
import org.talvalor.learn.courses.db.models.TableColumn
import org.talvalor.learn.courses.db.models.TextBaseCourseContent
import org.talvalor.learn.courses.db.models.UnknownBaseCourseContent
import org.talvalor.learn.courses.db.models.YoutubeBaseCourseContent
import org.talvalor.learn.courses.network.model.CourseExerciseContainer
import org.talvalor.learn.courses.network.model.PathwayContainer
import org.talvalor.learn.courses.network.model.PathwayCourseContainer

/** The learning backend's JSON through the app's own Moshi, as its Koin module builds it. */
class LearnJsonTest {
    private companion object {
        /**
         * A Koin application is built once for the class, and its Moshi is shared by every test.
         */
        val moshi: Moshi = koinApplication { modules(dataModule) }.koin.get()
    }

    /** Reads the JSON, checks that writing it and reading again gives an equal value, returns it. */
    private inline fun <reified T> readAndWriteBack(json: String): T = read<T>(moshi, T::class.java, json)!!

    @Test
    fun pathwaysWithTheirCoursesAndACoursesExercisesContainer() {
        val pathways = readAndWriteBack<PathwayContainer>("""{"pathways": [
            {"code": "PY", "created_at": "2021-01-04", "description": "Python", "id": 1, "name": "Python",
             "logo": null, "lang_available": [{"code": "en", "label": "English"}],
             "courses": [{"id": "10", "name": "Basics", "pathway_id": 1, "short_description": "Start",
                          "lang_available": ["en", "hi"]}]},
            {"code": "JS", "created_at": "2021-02-01", "description": "Web", "id": 2, "name": "JS", "logo": "js.png"}]}""").pathways
        // Each lang_available entry becomes a Language of code and label.
        assertEquals(listOf(Language("en", "English")), pathways[0].languages)
        // A course's lang_available is a plain list of codes, while a pathway's is a list of
        // objects.
        assertEquals(listOf(Course("10", "Basics", 1, "Start", listOf("en", "hi"))), pathways[0].courses)
        // The second pathway has no courses or lang_available keys, so both are expected to be
        // empty lists, not null.
        assertEquals(listOf<Any>(), pathways[1].courses)
        assertEquals(listOf<Any>(), pathways[1].languages)

        val courses = readAndWriteBack<PathwayCourseContainer>("""{"id": 1, "courses": [{"id": "11", "name": "Loops"}]}""")
        // Keys missing from a course are read as null.
        assertEquals(listOf(Course("11", "Loops", null, null)), courses.courses)
        assertEquals(Course("12", null, null, null), readAndWriteBack<CourseExerciseContainer>("""{"course": {"id": "12"}}""").course)
    }

    @Test
    fun contentBlocksAreReadByTheirComponentAndWrittenWithItOnce() {
        // A List<BaseCourseContent> type is built at runtime, because the list is read and written
        // without a wrapper class.
        val listType = Types.newParameterizedType(List::class.java, BaseCourseContent::class.java)
        val blocks = read<List<BaseCourseContent>>(moshi, listType, """[
            {"component": "text", "value": "Hello", "decoration": {"type": "bullet"}},
            {"component": "table", "value": [{"header": "Name", "items": ["a", "b"]}]},
            {"component": "header", "value": "Title", "variant": 2},
            {"component": "image", "value": "https://x.test/y.png", "alt": "y"},
            {"component": "link", "value": "Docs", "href": "https://x.test"},
            {"component": "youtube", "value": "abc"},
            {"component": "code", "value": "print(1)"},
            {"component": "quiz", "value": "?"}]""")!!
        // The component field picks each block's class. The "quiz" component has no matching
        // class, so it becomes an UnknownBaseCourseContent that keeps none of its fields.
        assertEquals(listOf(
            TextBaseCourseContent("text", "Hello", Decoration(mapOf("type" to "bullet"))),
            TableBaseCourseContent("table", listOf(TableColumn("Name", listOf("a", "b")))),
            HeaderBaseCourseContent("header", "Title", 2),
            ImageBaseCourseContent("image", "https://x.test/y.png", "y"),
            LinkBaseCourseContent("link", "Docs", "https://x.test"),
            YoutubeBaseCourseContent("youtube", "abc"),
            CodeBaseCourseContent("code", "print(1)"),
            UnknownBaseCourseContent()), blocks)
        // When written, each block has its component key once, first. The unknown block is written
        // as component "unknown" alone, so the "quiz" value is not kept.
        assertEquals("""[{"component":"text","value":"Hello","decoration":{"type":"bullet"}},""" +
            """{"component":"table","value":[{"header":"Name","items":["a","b"]}]},{"component":"header","value":"Title","variant":2},""" +
            """{"component":"image","value":"https://x.test/y.png","alt":"y"},{"component":"link","value":"Docs","href":"https://x.test"},""" +
            """{"component":"youtube","value":"abc"},{"component":"code","value":"print(1)"},{"component":"unknown"}]""",
            moshi.adapter<List<BaseCourseContent>>(listType).toJson(blocks))
    }

    @Test
    fun liveClassesWithDatesFacilitatorAndRules() {
        val classes = readAndWriteBack<ClassesContainer>("""{"classes": [
            {"category_id": 3, "course_id": "7", "description": "Intro", "end_time": "2021-06-01T11:00:00Z",
             "enrolled": true, "exercise_id": null, "facilitator": {"name": "Asha"}, "facilitator_id": 5, "id": 9,
             "lang": "en", "rules": {"en": "Be kind"}, "start_time": "2021-06-01T10:00:00Z", "title": "Python 101",
             "type": "cohort", "video_id": null, "meet_link": "https://meet.test/x"},
            {"category_id": 3, "description": "Again", "end_time": "2021-06-02T11:00:00Z", "id": 10, "lang": "hi",
             "start_time": "2021-06-02T10:00:00Z", "title": "Python 102", "type": "batch", "meet_link": "https://meet.test/y"}]}""").classes
        // start_time is read as a Date at that instant in UTC, taken from the trailing Z in the
        // string.
        assertEquals(Date(1622541600000), classes[0].startTime)
        assertEquals(Classes.Facilitator("Asha"), classes[0].facilitator)
        // rules is an object keyed by language code, and the "en" text is read into Rules.
        assertEquals(Classes.Rules("Be kind"), classes[0].rules)
        assertTrue(classes[0].enrolled)
        // The second class has no enrolled key, so it is read as false.
        assertFalse(classes[1].enrolled)
    }

    @Test
    fun loginResponseOnboardingPageAndCourseMode() {
        // user is read as a map of its fields, and the null room_id stays null. The last field is
        // absent from the JSON and is expected to be false.
        assertEquals(LoginResponse("t0k", LoginResponse.User(mapOf("name" to "Asha", "email" to "asha@x.test")), null, false),
            readAndWriteBack<LoginResponse>("""{"token": "t0k", "user": {"name": "Asha", "email": "asha@x.test"}, "room_id": null}"""))
        assertEquals(OnBoardingImage(null, "https://x.test/p.png"),
            readAndWriteBack<OnBoardingPageData>("""{"image": {"remote": "https://x.test/p.png"}}""").image)
        // content is a JSON array of one-letter strings, read as a list of chars.
        assertEquals(Mode.Course(listOf('p', 'y'), "py"), readAndWriteBack<Mode.Course>("""{"content": ["p", "y"], "code": "py"}"""))
    }

    @Test
    fun requiredKeysThatAreMissingOrNullAreRejected() {
        // Each type is paired with JSON that leaves out a required key or sets one to null. Nested
        // ones count too: the pathway inside the list lacks its other required fields.
        for ((type, json) in listOf(
            Classes::class.java to """{"id": 1}""",
            LoginResponse::class.java to """{"token": null, "user": {}}""",
            OnBoardingPageData::class.java to "{}",
            Mode.Course::class.java to """{"content": []}""",
            TextBaseCourseContent::class.java to """{"value": "x"}""",
            PathwayContainer::class.java to """{"pathways": [{"code": "PY"}]}""",
        )) {
            // The type's simple name is the assert message, so a failure names which type was
            // accepted.
            assertThrows(type.simpleName, JsonDataException::class.java) { moshi.adapter(type).fromJson(json) }
        }
    }
}
