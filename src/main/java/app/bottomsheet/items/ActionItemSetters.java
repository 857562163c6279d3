/*
 * Chained setter contract for building an action row: each method sets one property and returns
 * the setters object, so a row can be configured in one expression.
 */
package app.bottomsheet.items;

import android.view.View;

public interface ActionItemSetters {

    public ActionItemSetters setTitle(CharSequence title);

    public ActionItemSetters setTextRes(int textRes);

    public ActionItemSetters setIconRes(int iconRes);

    public ActionItemSetters setSelected(boolean selected);

    public ActionItemSetters setDestructive(boolean destructive);

    public ActionItemSetters setListener(View.OnClickListener listener);
}
