/*
 * Composer text field that tells the keyboard it accepts committed content of any MIME type and
 * hands such commits to a DispatchHandler built around this view. A ComposerTextWatcher is
 * attached at construction, and callback is set from outside through setCallback.
 * onCreateInputConnection first writes the accepted types into EditorInfo, then wraps the
 * connection with InputConnectionCompat so commitContent calls reach the handler.
 */
package org.talvalor.chat.features.home.room.detail.composer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.dispatch.DispatchHandler;

import androidx.core.view.inputmethod.InputConnectionCompat;

import watcher.ComposerTextWatcher;

public final class ComposerEditText extends AppCompatEditText {
    public static final int DEFAULT_FLAGS;
    public ContentCallback callback;

    public ComposerEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps standard EditText styling when the view
        // is inflated from XML.
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new ComposerTextWatcher(this));
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ContentCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(ContentCallback callback) {
        this.callback = callback;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection ic = super.onCreateInputConnection(editorInfo);
        // A single wildcard entry accepts every content type the keyboard offers.
        String[] mimeTypes = new String[]{"*/*"};
        if (Build.VERSION.SDK_INT >= 25) {
            editorInfo.contentMimeTypes = mimeTypes;
        } else {
            // A Bundle is created when extras is null so the puts below have somewhere to write.
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }

            // Below API 25 the list is written under both the androidx and the support-library
            // key, so readers of either key find it.
            editorInfo.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
            editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
        }

        DispatchHandler callback = new DispatchHandler(this);
        InputConnection result;
        if (Build.VERSION.SDK_INT >= 25) {
            result = InputConnectionCompat.createWrapper(ic, editorInfo, callback);
        } else {
            String[] contentMimeTypes;
            if (Build.VERSION.SDK_INT >= 25) {
                contentMimeTypes = editorInfo.contentMimeTypes;
                if (contentMimeTypes == null) {
                    contentMimeTypes = new String[0];
                }
            } else {
                // Reads the list back, androidx key first and support key second; missing extras
                // or missing keys give an empty array.
                Bundle extras = editorInfo.extras;
                if (extras != null) {
                    contentMimeTypes = extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    if (contentMimeTypes == null) {
                        contentMimeTypes = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    }

                    if (contentMimeTypes == null) {
                        contentMimeTypes = new String[0];
                    }
                } else {
                    contentMimeTypes = new String[0];
                }
            }

            String[] imeContentMimeTypes = contentMimeTypes;
            // An empty list returns the plain connection, so no commits are intercepted; here the
            // wildcard was just stored, so length is 1 and the wrapper is used.
            if (imeContentMimeTypes.length == 0) {
                result = ic;
            } else {
                result = InputConnectionCompat.createWrapper(ic, editorInfo, callback);
            }
        }

        return result;
    }

    public interface ContentCallback {
        boolean onContentReceived(Uri uri);
    }

}
