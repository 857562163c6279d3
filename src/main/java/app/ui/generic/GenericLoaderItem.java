package app.ui.generic;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Has no fields of its own, so equality depends only on the exact type and superclass state.
 */
public class GenericLoaderItem extends GenericLoaderItemBase implements GeneratedModel<GenericLoaderItemBase.GenericLoaderHolder> {

    @Override
    public void H(int visibilityState, GenericLoaderHolder holder) {
        super.H(visibilityState, holder);
    }

    @Override
    public void I(GenericLoaderHolder holder) {
        super.I(holder);
    }

    @Override
    public void d(GenericLoaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void o(EpoxyViewHolder viewHolder, GenericLoaderHolder holder, int position) {
        // Each validation call passes a message naming the stage at which the change was detected.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void q(EpoxyController controller) {
        controller.addInternal(this);
        r(controller);
    }

    @Override
    public EpoxyModel<GenericLoaderHolder> y(long id) {
        super.y(id);
        return this;
    }

    @Override
    public GenericLoaderHolder L() {
        return new GenericLoaderHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Other model types are rejected even when their superclass state matches.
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
        StringBuilder sb = new StringBuilder("GenericLoaderItem_{}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void G(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericLoaderHolder holder) {
        // intentionally empty
    }
}
