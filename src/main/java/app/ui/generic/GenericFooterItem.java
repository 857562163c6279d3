/*
 * Epoxy model for a generic item that adds bind-time state checks, holder creation and value
 * equality over text, style and centered. addTo registers the model and records its state.
 * handlePreBind and handlePostBind then compare against that record so a model mutated after being
 * added is caught. equals and hashCode give Epoxy what it needs to diff one build of models
 * against the next.
 */
package app.ui.generic;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class GenericFooterItem extends GenericItem implements GeneratedModel<GenericItem.GenericItemHolder> {

    @Override
    public void handlePostBind(GenericItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GenericItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, recording the state that the pre- and post-bind checks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<GenericItemHolder> id(long id) {
        // Returns this so id calls chain on the concrete model.
        super.id(id);
        return this;
    }

    @Override
    public GenericItemHolder createNewHolder() {
        return new GenericItemHolder();
    }

    @Override
    public void unbind(GenericItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects any other model type, including plain GenericItem instances.
        if (!(o instanceof GenericFooterItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GenericFooterItem that = (GenericFooterItem) o;
        // Each field is compared null-safely, so two nulls count as equal.
        if ((this.text != null) ? !this.text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((this.style != null) ? !this.style.equals(that.style) : that.style != null) {
            return false;
        }
        if (centered != that.centered) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // values that are never set here contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        result = 31 * result + 0;
        // The boolean contributes 1 or 0, mirroring the centered check in equals.
        result = 31 * result + (centered ? 1 : 0);
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GenericFooterItem_{");
        sb.append("text=").append(text);
        sb.append(", style=").append(style);
        // itemClickAction and textColor always print as null here rather than as any field value.
        sb.append(", itemClickAction=").append((Object) null);
        sb.append(", centered=").append(centered);
        sb.append(", textColor=").append((Object) null);
        sb.append("}");
        // The superclass description is appended after the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericItemHolder holder) {
        // intentionally empty
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
