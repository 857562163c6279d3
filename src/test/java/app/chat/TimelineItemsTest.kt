/*
 * Robolectric tests that bind the chat timeline's Epoxy row models through bindRows and check the
 * bound views: text, send-state colours, icons, reactions, option buttons, click routing and the
 * media size cache. Each test fills a model's fields, gives it an id, renders it, then reads views
 * by id or drives clicks on them. The attributes helper builds the callbacks object each row
 * reads. Its reaction callbacks append to reactionCalls, which later asserts compare in call
 * order.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.chat.color.ColorResolver
import app.chat.reaction.ReactionView
import app.chat.timeline.RecyclerViewSizeCache
import app.chat.timeline.TimelineClickListener
import app.ui.generic.GenericFooterItem
import app.ui.generic.GenericItem
import app.ui.generic.GenericLoaderItem
import android.view.Gravity
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.EventInformationData
import app.chat.ui.LoadingModel
import app.chat.ui.ReactionInfoData
import app.chat.ui.ReactionsModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.gallarel.android.sdk.api.session.room.model.message.OptionItem
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController
import org.talvalor.chat.features.home.room.detail.timeline.item.MessageBlockCodeItem
import org.talvalor.chat.features.home.room.detail.timeline.item.MessageFileItem
import org.talvalor.chat.features.home.room.detail.timeline.item.MessageImageVideoItem
import org.talvalor.chat.features.home.room.detail.timeline.item.MessageOptionsItem
import org.talvalor.chat.features.media.ImageContentRenderer
import video.VideoContentData

@RunWith(RobolectricTestRunner::class)
class TimelineItemsTest {

    /**
     * Records reaction callbacks as readable strings; JUnit builds a new instance per test, so
     * each test starts with an empty list.
     */
    private val reactionCalls = mutableListOf<String>()

    /**
     * Row attributes for one event: click defaults to a listener that does nothing, the long-click
     * listener always reports the press as handled, and the colour provider is built over the test
     * application so expected colours can be read the same way.
     */
    private fun attributes(info: EventInformationData, click: View.OnClickListener = View.OnClickListener { }) = object : ReactionsModel.ReactionsCallbacks {
        override fun timelineCallbacks() = object : TimelineEventController.Callbacks {
            override fun onReactionToggled(informationData: EventInformationData, reaction: String, longPress: Boolean) {
                reactionCalls += "toggle $reaction long=$longPress"
            }
            override fun onReaction(informationData: EventInformationData, reaction: String) {
                reactionCalls += "react $reaction"
            }
        }
        override fun eventInformation() = info
        override fun colorProvider() = ColorResolver(RuntimeEnvironment.getApplication())
        override fun clickListener() = click
        override fun longClickListener() = View.OnLongClickListener { true }
    }

    /**
     * Resolves a colour resource to its ARGB int, the same form currentTextColor returns, so the
     * two compare directly.
     */
    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    @Test
    fun codeBlockRowShowsItsTextInTheSendStateColour() {
        val item = MessageBlockCodeItem()
        item.id("code")
        item.message = "val x = 1"
        item.editedSpan = "(edited)"
        // The send state is SENT but isUnsent is set, and the row is expected to use the pending
        // colour, so the text colour follows isUnsent here and not only the send state.
        item.attributes = attributes(EventInformationData("\$e", SendState.SENT, isUnsent = true))
        val row = bindRows(item)[0]
        val text = row.find<TextView>(R.id.messageTextView)
        // The edited span is appended after the message with a single space between them.
        assertEquals("val x = 1 (edited)", text.text.toString())
        assertEquals(color(R.color.send_state_pending), text.currentTextColor)
        // The event has no reactions, so the reactions container is expected to be gone.
        assertEquals(View.GONE, row.find<View>(R.id.reactionsContainer).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fileRowShowsNameAndTheFailureAndDownloadMarks() {
        val item = MessageFileItem()
        item.id("file")
        item.filename = "notes.pdf"
        item.attributes = attributes(EventInformationData("\$e", SendState.FAILED))
        val row = bindRows(item)[0]
        assertEquals("notes.pdf", row.find<TextView>(R.id.messageFilenameView).text.toString())
        assertEquals(color(R.color.send_state_failed), row.find<TextView>(R.id.messageFilenameView).currentTextColor)
        assertEquals(View.VISIBLE, row.find<View>(R.id.messageFailedIcon).visibility)
        // A failed message's container is expected not to take clicks.
        assertFalse(row.find<View>(R.id.messageContainer).isClickable)
        // A screenshot of the row: the failure mark and the download mark (the file isn't here yet) show, each in its colour.
        val shot = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { row.draw(Canvas(it)) }
        // Window positions of the row and of each mark: subtracting one from the other gives the
        // mark's offset inside the row bitmap. For example, a mark 48 px wide at window x 200 in a
        // row at x 0 is sampled at bitmap x 224.
        val rowAt = IntArray(2).also(row::getLocationInWindow)
        fun centreOf(id: Int) = row.find<View>(id).let { mark ->
            val at = IntArray(2).also(mark::getLocationInWindow)
            shot.getPixel(at[0] - rowAt[0] + mark.width / 2, at[1] - rowAt[1] + mark.height / 2)
        }
        assertEquals(listOf(Color.rgb(0xD3, 0x2F, 0x2F), Color.rgb(0x15, 0x65, 0xC0)), listOf(centreOf(R.id.messageFailedIcon), centreOf(R.id.messageFileIconView)))
    }

    @Test
    fun optionsRowHandsTheTappedOptionOn() {
        val chosen = mutableListOf<OptionItem>()
        val item = MessageOptionsItem()
        item.id("poll")
        // The second option has no label, so its button is expected to show its value "n" instead.
        item.optionsContent = listOf(OptionItem("Yes", "y"), OptionItem(null, "n"))
        item.callback = { chosen += it }
        item.attributes = attributes(EventInformationData("\$e", SendState.SENT))
        val options = bindRows(item)[0].find<LinearLayout>(R.id.messageOptionsContainer)
        assertEquals(listOf("Yes", "n"), (0 until options.childCount).map { (options.getChildAt(it) as Button).text.toString() })
        // Taps the second button; the callback must receive that exact OptionItem, null label
        // included.
        options.getChildAt(1)!!.performClick()
        assertEquals(listOf(OptionItem(null, "n")), chosen)
    }

    @Test
    fun reactionsAreCappedAtSevenAndTapsToggleOrReact() {
        // Nine reactions r1 to r9, with counts 1 to 9, of which only r1 has the current user's
        // contribution.
        val reactions = (1..9).map { ReactionInfoData("r$it", it, hasCurrentUserContributed = it == 1) }
        val item = MessageBlockCodeItem()
        item.id("reacted")
        item.attributes = attributes(EventInformationData("\$e", SendState.SENT, reactionsList = reactions))
        val container = bindRows(item)[0].find<ConstraintLayout>(R.id.reactionsContainer)
        // The container also holds views that are not chips, so only ReactionView children are
        // kept.
        val chips = (0 until container.childCount).mapNotNull { container.getChildAt(it) as? ReactionView }
        // Only the first seven reactions get chips, in the order given; r8 and r9 are dropped.
        assertEquals((1..7).map { "r$it" }, chips.map { it.reactionString })
        // r1 is the one the current user contributed to, so its chip starts checked.
        assertTrue(chips[0].isChecked)
        chips[0].performClick()
        chips[0].performLongClick()
        chips[1].performClick()
        // As expected here, a tap and a long press on the user's own reaction both toggle it, with
        // longPress false and then true, while a tap on a reaction the user hasn't given calls
        // onReaction.
        assertEquals(listOf("toggle r1 long=false", "toggle r1 long=true", "react r2"), reactionCalls)
    }

    @Test
    fun loadingRowHidesItsLabel() {
        val item = object : LoadingModel() {
            // The model is subclassed here only to supply its holder.
            override fun createNewHolder() = LoadingHolder()
        }
        item.id("loading")
        assertEquals(View.GONE, bindRows(item)[0].find<View>(R.id.loadingText).visibility)
    }

    @Test
    fun clicksOnImagesVideosAndEventsReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        val listener = object : TimelineEventController.TimelineContentListener {
            override fun onImageClicked(messageImageContent: MessageImageContent, mediaData: ImageContentRenderer.MediaData, view: View) {
                calls += "image ${messageImageContent.body} ${view.id == R.id.messageThumbnailView}"
            }
            override fun onVideoClicked(messageVideoContent: MessageVideoContent, videoData: VideoContentData, view: View) {
                calls += "video ${videoData.url} ${view.id == R.id.messageThumbnailView}"
            }
            override fun onEventClicked(informationData: EventInformationData, data: Any?, view: View) {
                calls += "event ${informationData.eventId}"
            }
            override fun onEventLongClicked(informationData: EventInformationData, data: Any?, view: View) = false
            override fun onEventInfoClicked(informationData: EventInformationData) = Unit
        }
        val media = ImageContentRenderer.MediaData("\$1", "mxc://hs/a")
        val image = MessageImageVideoItem().apply {
            id("image")
            mediaData = media
            imageContentRenderer = ImageContentRenderer()
            // The image's click listener carries its content and media data, and the callback
            // reports whether the view it got is the thumbnail.
            clickListener = TimelineClickListener(listener, MessageImageContent("m.image", "cat.png"), media)
            attributes = attributes(EventInformationData("\$1", SendState.SENT))
        }
        val info = EventInformationData("\$2", SendState.SENT)
        val video = MessageImageVideoItem().apply {
            id("video")
            playable = true
            clickListener = TimelineClickListener(listener, MessageVideoContent("m.video", "clip"), VideoContentData("\$2", "mxc://hs/v"))
            // The video row's own click goes to a listener built over info with no extra data, so
            // tapping its container calls onEventClicked with event id $2.
            attributes = attributes(info, TimelineClickListener(listener, info, null))
        }
        val rows = bindRows(image, video)
        // playable shows the play mark on the video row, and with SENT the failure mark stays
        // gone.
        assertEquals(View.VISIBLE, rows[1].find<View>(R.id.messageMediaPlayView).visibility)
        assertEquals(View.GONE, rows[1].find<View>(R.id.messageFailedIcon).visibility)
        rows[0].find<View>(R.id.messageThumbnailView).performClick()
        rows[1].find<View>(R.id.messageThumbnailView).performClick()
        rows[1].find<View>(R.id.messageContainer).performClick()
        // The calls arrive in tap order, and each media callback received the thumbnail view
        // itself.
        assertEquals(listOf("image cat.png true", "video mxc://hs/v true", "event \$2"), calls)
    }

    @Test
    fun footerAndLoaderRowsBind() {
        val footer = GenericFooterItem().apply {
            id("footer")
            text = "No more messages"
            style = GenericItem.STYLE.BIG_TEXT
            centered = true
        }
        val loader = GenericLoaderItem().apply { id("loader") }
        val rows = bindRows(footer, loader)
        val text = rows[0].find<TextView>(R.id.itemGenericTextView)
        assertEquals("No more messages", text.text.toString())
        // Only the horizontal bits of gravity are compared, so any vertical gravity set on the
        // view does not matter.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        // The loader row's root view is itself the progress bar.
        assertTrue(rows[1] is ProgressBar)
    }

    @Test
    fun mediaSizeCacheTakesItsShareOfTheListOnce() {
        fun cacheFor(width: Int, height: Int) = RecyclerViewSizeCache().apply {
            // Laying out a RecyclerView with no parent sets its width and height directly, which
            // is all the cache reads.
            recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, width, height) }
        }
        val portrait = cacheFor(1080, 1920)
        // For a 1080×1920 list the expected size is 756 to 960, that is 70% of 1080 and half of
        // 1920.
        assertEquals(756 to 960, portrait.size)
        portrait.recyclerView.layout(0, 0, 1920, 1080)
        // After the list is laid out again in landscape, the size is unchanged: it was worked out
        // once and kept.
        assertEquals(756 to 960, portrait.size)
        // A cache that first sees a landscape list gets the same two numbers swapped.
        assertEquals(960 to 756, cacheFor(1920, 1080).size)
    }
}
