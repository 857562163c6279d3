/*
 * Epoxy model for a loader row built on GenericLoaderItemBase. It declares no fields of its own,
 * so apart from a type check, equality reduces to the superclass and hashing to the superclass
 * hash mixed with zeros. addTo records the model's state, and the pre- and post-bind hooks check
 * it against that record so that a model changed after being added is detected.
 */
package app.ui.generic;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class GenericLoaderItem extends GenericLoaderItemBase implements GeneratedModel<GenericLoaderItemBase.GenericLoaderHolder> {

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericLoaderHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(GenericLoaderHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePostBind(GenericLoaderHolder holder, int position) {
        // Checks that binding left the state recorded at add time unchanged.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GenericLoaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, recording the state that both bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<GenericLoaderHolder> id(long id) {
        // Returns this so calls can chain on the concrete model.
        super.id(id);
        return this;
    }

    @Override
    public GenericLoaderHolder createNewHolder() {
        return new GenericLoaderHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another GenericLoaderItem can be equal, and with no own fields the remaining test
        // is super.equals.
        if (!(o instanceof GenericLoaderItem)) {
            return false;
        }
        if (!super.equals(o)) {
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
        return result;
    }

    @Override
    public String toString() {
        // The empty braces reflect that this model has no fields of its own.
        StringBuilder sb = new StringBuilder("GenericLoaderItem_{}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericLoaderHolder holder) {
        // intentionally empty
    }
}
