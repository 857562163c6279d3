/*
 * Opens the composer's input connection and commits a GIF URI through it, as a keyboard would. The
 * result of InputConnectionCompat.commitContent shows whether the composer handled the content. A
 * ContentCallback that returns true receives the URI and makes the commit succeed. With no
 * callback, the commit reports false.
 */
package app.dispatch

import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.talvalor.chat.features.home.room.detail.composer.ComposerEditText
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A keyboard commits an image into the message composer, through the composer's input connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposerContentTest {
    /**
     * The view is built inside a real, set-up Robolectric activity because it needs a context.
     * JUnit creates a new instance for each test, so every test gets a fresh composer with no
     * callback.
     */
    private val composer = ComposerEditText(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
    private val gif = Uri.parse("content://keyboard/gifs/42")

    private fun commit(): Boolean {
        val editorInfo = EditorInfo()
        // commitContent checks the content's MIME type against what onCreateInputConnection writes
        // into this EditorInfo, so both calls must share the same object.
        val connection = composer.onCreateInputConnection(editorInfo)
        val content = InputContentInfoCompat(gif, ClipDescription("gif", arrayOf("image/gif")), null)
        return InputConnectionCompat.commitContent(connection, editorInfo, content,
            InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
    }

    @Test
    fun committedContentReachesTheComposersCallbackAndIsHandled() {
        val received = mutableListOf<Uri>()
        composer.callback = ComposerEditText.ContentCallback { received += it; true }
        assertTrue(commit())
        assertEquals(listOf(gif), received)
    }

    @Test
    fun withoutACallbackTheContentIsNotHandled() {
        assertFalse(commit())
    }
}
