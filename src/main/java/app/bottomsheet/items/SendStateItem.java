/*
 * Epoxy model for a send-state line in a bottom sheet, holding a progress flag, a text and a
 * drawableStart int from BaseSendStateItem. It adds itself to a controller with debug validation,
 * and the pre- and post-bind checks compare its state with its state when it was added. For that
 * reason each of these fields feeds both equals and hashCode.
 */
package app.bottomsheet.items;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SendStateItem extends BaseSendStateItem
        implements GeneratedModel {
    public void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SendStateHolder createNewHolder() {
        return new SendStateHolder();
    }

    public void onVisibilityStateChanged(int state, SendStateHolder holder) {
        super.onVisibilityStateChanged(state, holder);
    }

    public void unbind(SendStateHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SendStateItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseSendStateItem other = (SendStateItem) object;
        if (this.showProgress != other.showProgress) {
            return false;
        }
        if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
            return false;
        }
        // drawableStart is an int compared by value and is the last check, so its result decides
        // once the other fields match.
        if (this.drawableStart == other.drawableStart) return true;
        return false;
    }

    public int hashCode() {
        int superHash = super.hashCode();
        int showProgressHash = this.showProgress ? 1 : 0;
        int textHash = this.text != null ? this.text.hashCode() : 0;
        // drawableStart is added unchanged as the final term, and showProgress sits two terms
        // before it, so flipping showProgress alone shifts the hash by 31 squared, 961.
        return ((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + showProgressHash) * 31 + textHash) * 31 + this.drawableStart;
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, SendStateHolder holder) {
        // No visibility handling for this item.
    }

    public String toString() {
        return "BottomSheetSendStateItem_{showProgress=" + this.showProgress + ", text=" + this.text + ", drawableStart=" + this.drawableStart + "}" + super.toString();
    }
}
