/*
 * Drives the onboarding activity against a local LearningBackend whose URL is stored under
 * base_url in the default preferences before the activity is built. The screen helper follows the
 * nav host's primary fragment, tap clicks a view on it, and signIn answers the sign-in activity
 * that the tap starts. The tests then watch the backend's recorded users, the view model's success
 * flag, the saved session token and the activity started next.
 */
package org.prilerex.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.LearnDatabase
import app.testing.awaitOnMain
import backend.LearningBackend
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.prilerex.R
import org.prilerex.datasource.LoginRepository
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.talvalor.learn.ui.learn.LearnActivity
import java.time.Duration

/** The onboarding flow from the launcher, with the learning backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend; stop releases
     * it afterwards.
     */
    private val backend = LearningBackend.start()
    /**
     * commit writes synchronously, and field initializers run in order, so the URL is in place
     * before the activity below is created.
     */
    private val settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .apply { edit().putString("base_url", backend.url).commit() }
    private val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
    /**
     * The container holds a NavHostFragment, and its child fragment manager owns the current
     * destination.
     */
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    @After
    fun stop() = backend.stop()

    /**
     * The nav host marks the destination it shows as primary, so this returns whichever page
     * navigation last reached.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun tap(viewId: Int) = screen().requireView().findViewById<View>(viewId)!!.performClick()

    /** Taps [viewId] on the screen, then plays Google's sign-in screen answering with [idToken]. */
    private fun signIn(viewId: Int, idToken: String?) {
        tap(viewId)
        // Robolectric records startActivityForResult instead of launching anything, so this takes
        // the request the tap made. receiveResult then delivers the answer as that request's
        // result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.action)
        val answer = Intent().apply { if (idToken != null) putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken) }
        // A null token plays a cancelled sign-in with an empty intent, which the screens report as
        // a failure.
        shadowOf(activity).receiveResult(request.intent, if (idToken != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, answer)
    }

    @Test
    fun loginWithGoogleOnThePagesSignsInToTheBackendAndEndsOnboarding() {
        assertTrue(screen() is OnBoardPagesFragment)
        signIn(R.id.login_with_google, "google-id-token-1")
        val onBoarding = activity.getViewModel<OnBoardingViewModel>()
        // The result arrives later than the tap, so the flag is polled on the main looper rather
        // than read once.
        awaitOnMain { onBoarding.success.value == true }
        // The backend keys its users by the ID token it received, so this shows the token was
        // passed through unchanged.
        assertEquals(listOf("google-id-token-1"), backend.users.keys.toList())
        awaitOnMain { activity.isFinishing }
        assertEquals(LearnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipLoginLeavesThePagesAndTheSignInScreenForTheCourses() {
        // The backend is seeded with its JSON field names before the tap, so the learn screen that
        // follows finds one course for pathway 1.
        backend.pathways += mapOf("code" to "PY", "created_at" to "2021-01-04", "description" to "Python from zero", "id" to 1, "name" to "Python")
        backend.courses += mapOf("id" to "10", "name" to "Basics", "pathway_id" to 1, "short_description" to "Values and names")
        tap(R.id.skip_login)
        shadowOf(Looper.getMainLooper()).idle()
        // Skipping leaves the nav graph with no current destination and finishes the activity, all
        // before any sign-in.
        assertNull(navHost.navController.currentDestination)
        assertTrue(activity.isFinishing)
        assertTrue(backend.users.isEmpty())
        // Robolectric doesn't launch the started activity, so it is built here from the recorded
        // intent.
        val learn = Robolectric.buildActivity(LearnActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        val courses = learn.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The duration is the clock step for each main-looper round, which lets the list lay out
        // over frames.
        awaitOnMain(Duration.ofMillis(20)) { courses.childCount == 1 }
        assertEquals("Basics", courses.getChildAt(0).findViewById<TextView>(R.id.courseName)!!.text.toString())
        // This test opened the learn screen, which uses the database held in Koin's global
        // context, so the database is closed here.
        GlobalContext.get().get<LearnDatabase>().close()
    }

    @Test
    fun aFailedSignInShowsAToastOnBothScreensAndReachesNoBackend() {
        signIn(R.id.login_with_google, null)
        // ShadowToast keeps the latest toast across screens. It is reset before the second attempt
        // so that the login screen must show its own toast.
        assertEquals("Unable to sign in", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // Going back from the pages leads to the login screen. Idling the main looper lets the
        // navigation run before screen() is checked.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is LoginFragment)
        signIn(R.id.tvLogin, null)
        assertEquals("Unable to sign in", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.users.isEmpty())
    }

    @Test
    fun theSignInScreenSendsTheTokenToTheBackendAndItsLogOutForgetsTheSession() {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        signIn(R.id.tvLogin, "google-id-token-2")
        // The token is saved once the backend answers, so waiting for it puts the user check after
        // that call.
        awaitOnMain { settings.getString(LoginRepository.TOKEN, null) != null }
        assertEquals(listOf("google-id-token-2"), backend.users.keys.toList())

        // On this screen tvCreateAccount logs out, and the token key is removed outright rather
        // than set to null.
        tap(R.id.tvCreateAccount)
        awaitOnMain { !settings.contains(LoginRepository.TOKEN) }
    }
}
