/*
 * Callbacks for a sheet being shown or hidden, each given the activity and a boolean state.
 */
package app.bottomsheet.listener;

import android.app.Activity;

public interface SheetVisibilityListener {

    public void onSheetShown(Activity activity, boolean state);

    public void onSheetHidden(Activity activity, boolean state);
}
