/*
 * Feeds values into DispatchingConsumer wrapped around two different owners and checks the state
 * each owner ends with. One owner is a PowerLevelsViewModel receiving room power levels; the other
 * is the emoji reaction picker receiving search queries. Before reading state after an accept, the
 * tests idle the Robolectric main looper so that posted work runs.
 */
package app.inappmessaging

import ag.SessionParams
import android.app.Application
import android.os.Looper
import android.view.View
import app.emojisearch.EmojiSearchState
import app.members.PowerLevelsState
import app.members.PowerLevelsViewModel
import app.session.ActiveSessionHolder
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.talvalor.chat.features.reactions.EmojiReactionPickerActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Stream steps of DispatchingConsumer on their owners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamStepsTest {
    private fun rights(myLevel: Int?, content: PowerLevelsContent): PowerLevelsState {
        val viewModel = PowerLevelsViewModel(ActiveSessionHolder(RuntimeEnvironment.getApplication()).apply {
            setActiveSession(SessionParams(Credentials("@me:local", "DEVICE1", "token1"), HomeServerConnectionConfig("http://localhost/")))
        })
        DispatchingConsumer(viewModel).accept(content.copy(users = myLevel?.let { mapOf("@me:local" to it) } ?: emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes the test fail outright if the view model has published no state.
        return viewModel.viewState.value!!
    }

    @Test
    fun powerLevelsGiveTheInviteAndRevokeRights() {
        val levels = PowerLevelsContent(invite = 50, usersDefault = 0, stateDefault = 50, events = mapOf("m.room.third_party_invite" to 100))
        // Inviting needs 50, so a level of 50 can invite. Revoking a third-party invite needs the
        // event's level of 100, which only the second call reaches.
        assertEquals(PowerLevelsState(canInvite = true, canRevokeThreePidInvite = false), rights(50, levels))
        assertEquals(PowerLevelsState(canInvite = true, canRevokeThreePidInvite = true), rights(100, levels))
        // Without an own level the users' default counts, and without the event's level the state default.
        assertEquals(PowerLevelsState(canInvite = false, canRevokeThreePidInvite = false), rights(null, levels.copy(events = emptyMap())))
    }

    @Test
    fun anEmojiSearchQueryShowsTheResultsAndAnEmptyOneTheTabs() {
        val activity = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java).setup().get()
        val step = DispatchingConsumer(activity)
        fun shown(id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE

        // A non-empty query should hide the tabs and the whole list, show the filtered list, and
        // store the query in the search view model's state.
        step.accept("smi")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), listOf(R.id.tabs, R.id.emojiPickerWholeListFragmentContainer, R.id.emojiPickerFilteredListFragmentContainer).map(::shown))
        assertEquals(EmojiSearchState("smi"), activity.searchResultViewModel.value.viewState.value)

        // An empty query restores the tabs and the whole list; this is checked without idling the
        // looper.
        step.accept("")
        assertEquals(listOf(true, true, false), listOf(R.id.tabs, R.id.emojiPickerWholeListFragmentContainer, R.id.emojiPickerFilteredListFragmentContainer).map(::shown))
    }
}
