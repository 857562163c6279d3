/*
 * Exercises the HTML renderer and nearby rendering pieces under Robolectric. The areas covered are
 * the spans produced for replies, links, user pills, colours and spoilers; revealing a spoiler on
 * tap; loading an avatar into a pill asynchronously; Glide media loading; outgoing HTML
 * compression; and Markdown line breaks. A fresh HtmlRenderer is built before each test from the
 * application context.
 */
package app.message.render

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.avatar.AvatarRenderer
import app.glide.GlideApp
import app.session.ActiveSessionHolder
import app.testing.awaitOnMain
import app.theme.ColorProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.LinkSpan
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talvalor.chat.features.media.ImageContentRenderer
import room.DefaultBuilderProvider
import room.LineBreakProvider

@RunWith(RobolectricTestRunner::class)
class MessageRenderingTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var renderer: HtmlRenderer

    @Before
    fun setUp() {
        renderer = HtmlRenderer(context, HtmlPluginConfig(context, ColorProvider(context), AvatarRenderer(), ActiveSessionHolder(context)))
    }

    /**
     * Reified T lets getSpans receive T::class.java at runtime. The type's simple name is the
     * assertion message, so a failure names the span type that was missing or repeated.
     */
    private inline fun <reified T> Spanned.span(covered: String): T {
        val spans = getSpans(0, length, T::class.java)
        assertEquals(T::class.java.simpleName, 1, spans.size)
        assertEquals(covered, subSequence(getSpanStart(spans[0]), getSpanEnd(spans[0])).toString())
        return spans[0]
    }

    @Test
    fun rendersTheReplyLinksPillsColoursAndSpoilers() {
        // The reply block, the user link, the plain link, the coloured span and the spoiler each
        // must become their own span over their visible text.
        val text = renderer.renderText("<mx-reply><blockquote>quoted</blockquote></mx-reply>" +
                "Hi <a href=\"https://matrix.to/#/@alice:example.org\">Alice</a>, see <a href=\"https://example.org\">the site</a>, " +
                "<span data-mx-color=\"#ff0000\">red</span> and <span data-mx-spoiler>secret</span>.") as Spanned
        // The text after the reply is moved behind a blank line.
        assertEquals("quoted\n\nHi Alice, see the site, red and secret.", text.toString())
        text.span<BlockQuoteSpan>("quoted")
        // A matrix.to user link becomes an AvatarImageSpan pill, and the pill's drawable shows the
        // link text.
        assertEquals("Alice", text.span<AvatarImageSpan>("Alice").displayDrawable.text.toString())
        // The user link also carries a LinkSpan, so there are two LinkSpans and span() would fail.
        // Instead, the links are keyed by the text they cover.
        val links = text.getSpans(0, text.length, LinkSpan::class.java).associateBy { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals("https://example.org", links.getValue("the site").url)
        assertEquals("https://matrix.to/#/@alice:example.org", links.getValue("Alice").url)
        // "#ff0000" is expected as an opaque ARGB int; 0xffff0000.toInt() adds the full alpha byte
        // to the red.
        assertEquals(0xffff0000.toInt(), text.span<ForegroundColorSpan>("red").foregroundColor)
        text.span<SpoilerSpan>("secret")

        // The colour attribute of a font tag must yield the same span type as data-mx-color.
        val font = renderer.renderText("a <font color=\"#00ff00\">green</font> word") as Spanned
        assertEquals(0xff00ff00.toInt(), font.span<ForegroundColorSpan>("green").foregroundColor)
    }

    @Test
    fun anEmptyRenderingFallsBackToTheRawText() {
        // When rendering leaves no text, as with an empty span, the raw input string comes back
        // unchanged.
        assertEquals("<span></span>", renderer.renderText("<span></span>").toString())
    }

    @Test
    fun aTappedSpoilerIsRevealed() {
        val spoiler = (renderer.renderText("<span data-mx-spoiler>secret</span>") as Spanned).span<SpoilerSpan>("secret")
        val view = TextView(context)
        val paint = TextPaint()
        // Before a tap, the text colour is 0, which is fully transparent, over the spoiler
        // background, so the words stay hidden.
        spoiler.updateDrawState(paint)
        assertEquals(0, paint.color)
        assertEquals(context.getColor(R.color.spoiler_background_color), paint.bgColor)

        // After onClick, the text gets the primary colour on the block background, and the view
        // must be invalidated so that the change is redrawn.
        spoiler.onClick(view)
        spoiler.updateDrawState(paint)
        assertEquals(context.getColor(R.color.text_primary_color), paint.color)
        assertEquals(context.getColor(R.color.block_background_color), paint.bgColor)
        assertTrue(shadowOf(view).wasInvalidated())
    }

    @Test
    fun aLoadedAvatarShowsInThePillAndRedrawsTheText() {
        // The user ID in this link is percent-encoded, where %40 is "@" and %3A is ":", yet it
        // must still produce a pill.
        val text = renderer.renderText("<a href=\"https://matrix.to/#/%40bob%3Aexample.org\">Bob</a>") as Spanned
        val pill = text.span<AvatarImageSpan>("Bob")
        val view = TextView(context)
        view.text = text
        // bind attaches the pill to the view it redraws once its avatar arrives. The invalidation
        // flag is cleared afterwards, so the later check only sees the redraw caused by the loaded
        // icon.
        pill.bind(view)
        shadowOf(view).clearWasInvalidated()
        // The avatar loads asynchronously, so the test waits on the main thread until the chip
        // icon is set.
        awaitOnMain { pill.displayDrawable.chipIcon != null }
        assertNotNull(pill.displayDrawable.chipIcon)
        assertTrue(shadowOf(view).wasInvalidated())
    }

    @Test
    fun timelineMediaIsLoadedFromItsAddress() {
        val png = ByteArrayOutputStream()
        // The server serves a 6 by 4 PNG. An intrinsic width of 6 then shows that the decoded
        // drawable came from this response body.
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))
            var loaded: Drawable? = null
            // MediaData carries both an event ID and an address; the request path check shows that
            // the address is what gets fetched.
            GlideApp.with(context).load(ImageContentRenderer.MediaData("\$event", server.url("/media/1").toString()))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { loaded = resource }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            awaitOnMain { loaded != null }
            assertEquals("/media/1", server.takeRequest().path)
            assertEquals(6, loaded!!.intrinsicWidth)
        }
    }

    @Test
    fun compressesOutgoingHtml() {
        // In the expected output, whitespace right after an opening tag or a line break is
        // dropped, and every other run, newlines included, becomes one space. For example, "<p>
        // Hello   <b>" becomes "<p>Hello <b>".
        assertEquals("<p>Hello <b>world</b> </p> <br>next <br/>line <p>end</p>",
                HtmlCompressor().compress("<p>  Hello   <b>world</b> </p>\n<br> next <br/> line\n<p> end</p>"))
    }

    @Test
    fun markdownSoftBreaksBecomeHtmlLineBreaks() {
        // A single newline inside a paragraph is a soft break, and this renderer is expected to
        // emit it as <br /> rather than as a newline.
        assertEquals("<p>one<br />two</p>\n", LineBreakProvider().get().render(DefaultBuilderProvider().get().parse("one\ntwo")))
    }
}
