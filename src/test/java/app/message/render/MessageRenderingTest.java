package app.message.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.LinkSpan;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.prilerex.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.avatar.AvatarRenderer;
import app.session.ActiveSessionHolder;
import app.theme.ColorProvider;
import room.DefaultBuilderProvider;
import room.LineBreakProvider;

@RunWith(RobolectricTestRunner.class)
public class MessageRenderingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HtmlRenderer renderer = new HtmlRenderer(context,
            new HtmlPluginConfig(context, new ColorProvider(context), new AvatarRenderer(), new ActiveSessionHolder()));

    // The App starts Koin for each test, and Koin is process-wide: stop the one a test (this or
    // an earlier class) left running.
    @BeforeClass
    @AfterClass
    public static void stopKoinLeftRunning() {
        GlobalContextExtKt.stopKoin();
    }

    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    private static <T> T span(Spanned text, Class<T> type, String covered) {
        T[] spans = text.getSpans(0, text.length(), type);
        assertEquals(type.getSimpleName(), 1, spans.length);
        assertEquals(covered, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        return spans[0];
    }

    @Test
    public void rendersTheReplyLinksPillsColoursAndSpoilers() {
        Spanned text = (Spanned) renderer.renderText("<mx-reply><blockquote>quoted</blockquote></mx-reply>"
                + "Hi <a href=\"https://matrix.to/#/@alice:example.org\">Alice</a>, see <a href=\"https://example.org\">the site</a>, "
                + "<span data-mx-color=\"#ff0000\">red</span> and <span data-mx-spoiler>secret</span>.");
        // The text after the reply is moved behind a blank line.
        assertEquals("quoted\n\nHi Alice, see the site, red and secret.", text.toString());
        span(text, BlockQuoteSpan.class, "quoted");
        assertEquals("Alice", span(text, AvatarImageSpan.class, "Alice").displayDrawable.getText().toString());
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(2, links.length);
        assertEquals("the site", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("https://example.org", links[0].getURL());
        assertEquals(0xffff0000, span(text, ForegroundColorSpan.class, "red").getForegroundColor());
        span(text, SpoilerSpan.class, "secret");

        Spanned font = (Spanned) renderer.renderText("a <font color=\"#00ff00\">green</font> word");
        assertEquals(0xff00ff00, span(font, ForegroundColorSpan.class, "green").getForegroundColor());
    }

    @Test
    public void anEmptyRenderingFallsBackToTheRawText() {
        assertEquals("<span></span>", renderer.renderText("<span></span>").toString());
    }

    @Test
    public void aTappedSpoilerIsRevealed() {
        SpoilerSpan spoiler = span((Spanned) renderer.renderText("<span data-mx-spoiler>secret</span>"), SpoilerSpan.class, "secret");
        TextView view = new TextView(context);
        TextPaint paint = new TextPaint();
        spoiler.updateDrawState(paint);
        assertEquals(0, paint.getColor());
        assertEquals(context.getColor(R.color.spoiler_background_color), paint.bgColor);

        spoiler.onClick(view);
        spoiler.updateDrawState(paint);
        assertEquals(context.getColor(R.color.text_primary_color), paint.getColor());
        assertEquals(context.getColor(R.color.block_background_color), paint.bgColor);
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void aLoadedAvatarShowsInThePillAndRedrawsTheText() throws InterruptedException {
        Spanned text = (Spanned) renderer.renderText("<a href=\"https://matrix.to/#/%40bob%3Aexample.org\">Bob</a>");
        AvatarImageSpan pill = span(text, AvatarImageSpan.class, "Bob");
        TextView view = new TextView(context);
        view.setText(text);
        pill.bind(view);
        shadowOf(view).clearWasInvalidated();
        for (int i = 0; i < 100 && pill.displayDrawable.getChipIcon() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(pill.displayDrawable.getChipIcon());
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void compressesOutgoingHtml() {
        assertEquals("<p>Hello <b>world</b> </p> <br>next <br/>line <p>end</p>", new HtmlCompressor().compress("<p>  Hello   <b>world</b> </p>\n<br> next <br/> line\n<p> end</p>"));
    }

    @Test
    public void markdownSoftBreaksBecomeHtmlLineBreaks() {
        assertEquals("<p>one<br />two</p>\n", new LineBreakProvider().get().render(new DefaultBuilderProvider().get().parse("one\ntwo")));
    }
}
