/*
 * Describes one action row of a bottom sheet as an Epoxy model, adding change tracking, equality
 * and hashing on top of the fields from BaseActionItem. Callers fill it through the chained
 * ActionItemSetters methods and then add it to an EpoxyController. From then on, the pre- and
 * post-bind checks compare its current state with its state when it was added. Any field that can
 * change the row therefore has to feed equals and hashCode, or a late change goes unnoticed.
 */
package app.bottomsheet.items;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ActionItem extends BaseActionItem
        implements GeneratedModel, ActionItemSetters {
    /**
     * Runs after binding and reports the given message if the model's state differs from when it
     * was added, which means something changed it inside the bind call.
     */
    public void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Unlike the other setters, this one does not call onMutation itself. It derives the model's
     * id from the title text and then stores the title, so two rows with equal titles get the same
     * id. ActionItem's own equals and hashCode do not read title, so the title reaches identity
     * checks through that id.
     */
    public ActionItemSetters setTitle(CharSequence charSequence) {
        this.id(charSequence);
        this.title = charSequence;
        return this;
    }

    /**
     * Each field setter calls onMutation() before writing its field. New setters should keep that order.
     */
    public ActionItemSetters setTextRes(int textRes) {
        this.onMutation();
        this.textRes = textRes;
        return this;
    }

    public ActionItemSetters setIconRes(int iconRes) {
        this.onMutation();
        this.iconRes = iconRes;
        return this;
    }

    public ActionItemSetters setSelected(boolean selected) {
        this.onMutation();
        this.selected = selected;
        return this;
    }

    public ActionItemSetters setDestructive(boolean destructive) {
        this.onMutation();
        this.destructive = destructive;
        return this;
    }

    public ActionItemSetters setListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.listener = onClickListener;
        return this;
    }

    public String toString() {
        return "BottomSheetActionItem_{iconRes=" + this.iconRes + ", textRes=" + this.textRes + ", showExpand=" + this.showExpand + ", expanded=" + this.expanded + ", selected=" + this.selected + ", subMenuItem=" + this.subMenuItem + ", destructive=" + this.destructive + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public ActionHolder createNewHolder() {
        return new ActionHolder();
    }

    public void onVisibilityStateChanged(int state, ActionHolder holder) {
        super.onVisibilityStateChanged(state, holder);
    }

    public void unbind(ActionHolder holder) {
        super.unbind(holder);
    }

    /**
     * Adds this item to the controller first, then validates it with the same controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Same check as handlePostBind, run before binding, so a change made between adding and
     * binding is reported with its own message.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Checks identity, exact class and the base class's equality first, then compares each field
     * this class knows in order; the first difference returns false.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ActionItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseActionItem other = (ActionItem) object;
        if (this.iconRes != other.iconRes) {
            return false;
        }
        if (this.textRes != other.textRes) {
            return false;
        }
        if (this.showExpand != other.showExpand) {
            return false;
        }
        if (this.expanded != other.expanded) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (this.subMenuItem != other.subMenuItem) {
            return false;
        }
        if (this.destructive != other.destructive) {
            return false;
        }
        // The listener is compared last: when it is non-null, its own equals decides, and
        // otherwise both listeners must be null. Listeners without their own equals compare by
        // identity, so a new listener instance on each build makes otherwise equal rows unequal.
        if (this.listener != null) {
            if (!this.listener.equals(other.listener)) return false;
            return true;
        }
        if (other.listener == null) return true;
        return false;
    }

    public int hashCode() {
        int superHash = super.hashCode();
        int iconResHash = this.iconRes;
        int textResHash = this.textRes;
        int showExpandHash = this.showExpand ? 1 : 0;
        int expandedHash = this.expanded ? 1 : 0;
        int selectedHash = this.selected ? 1 : 0;
        int subMenuItemHash = this.subMenuItem ? 1 : 0;
        int destructiveHash = this.destructive ? 1 : 0;
        int listenerHash = this.listener != null ? this.listener.hashCode() : 0;
        // Each term is multiplied by 31 once for every later term, so a field's weight depends on
        // its place. Flipping destructive alone shifts the result by 31, and flipping selected
        // alone shifts it by 31 cubed, 29791; int overflow simply wraps.
        return (((((((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + iconResHash) * 31 + textResHash) * 31 + showExpandHash) * 31 + expandedHash) * 31 + selectedHash) * 31 + subMenuItemHash) * 31 + destructiveHash) * 31 + listenerHash;
    }

    /**
     * Forwards to Epoxy's id setter and returns this same model, so chained calls keep working on
     * it.
     */
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, ActionHolder holder) {
        // No visibility handling for this item.
    }

}
