package app.bottomsheet.items;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.w_2;

import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder;

/**
 * Item model for a send-state row: a progress flag, text, and an int drawableStart.
 */
public class SendStateItem extends BaseSendStateItem
        implements w_2 {
    public void d(Object object, int position) {
        this.J("The model was changed during the bind call.", position);
    }

    @Override
    public n_2 L() {
        return new SendStateHolder();
    }

    public void H(int state, n_2 holder) {
        super.H(state, (SendStateHolder) holder);
    }

    public void I(n_2 holder) {
        super.I((SendStateHolder) holder);
    }

    public void H(int state, Object object) {
        super.H(state, (SendStateHolder) object);
    }

    public void I(Object object) {
        super.I((SendStateHolder) object);
    }

    public void H(int state, MerakiEpoxyHolder merakiEpoxyHolder) {
        super.H(state, (SendStateHolder) merakiEpoxyHolder);
    }

    public void I(MerakiEpoxyHolder merakiEpoxyHolder) {
        super.I((SendStateHolder) merakiEpoxyHolder);
    }

    @Override
    public void q(k_2 controller) {
        controller.addInternal(this);
        this.r(controller);
    }

    public void o(t_2 viewHolder, Object object, int position) {
        this.J("The model was changed between being added to the controller and being bound.", position);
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
        // text uses equals, with null matching only null. drawableStart is an int, so it is
        // compared by value.
        if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
            return false;
        }
        if (this.drawableStart == other.drawableStart) return true;
        return false;
    }

    public int hashCode() {
        int superHash = super.hashCode();
        int showProgressHash = this.showProgress ? 1 : 0;
        int textHash = this.text != null ? this.text.hashCode() : 0;
        // drawableStart enters the hash as its raw int. Example: with super hash 0, showProgress
        // true, text null and drawableStart 5, the result is (1 * 31 + 0) * 31 + 5 = 966.
        return ((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + showProgressHash) * 31 + textHash) * 31 + this.drawableStart;
    }

    /**
     * Ignores the superclass result and returns this instance.
     */
    public o_2 y(long id) {
        super.y(id);
        return this;
    }

    public void G(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, n_2 holder) {
        // No visibility handling for this item.
    }

    public void G(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object object) {
        // No visibility handling for this item.
    }

    public String toString() {
        return "BottomSheetSendStateItem_{showProgress=" + this.showProgress + ", text=" + this.text + ", drawableStart=" + this.drawableStart + "}" + super.toString();
    }
}
