/*
 * Dismisses the held dialog when the observed lifecycle pauses, then clears the reference.
 */
package org.talvalor.commonui.platform;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DialogDismissLifecycleObserver implements LifecycleObserver {

    public Dialog dialog;

    public DialogDismissLifecycleObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when already null, so any later pause finds nothing to dismiss.
        this.dialog = null;
    }
}
