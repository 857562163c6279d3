package app.bottomsheet.items;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.w_2;

import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder;

/**
 * Item model for the quick-reaction row. texts and selecteds are read by the same index in
 * QuickReactionClickListener, so their lengths must match.
 */
public class QuickReactionsItem extends BaseQuickReactionsItem
        implements w_2 {
    public void d(Object object, int position) {
        this.J("The model was changed during the bind call.", position);
    }

    @Override
    public n_2 L() {
        return new QuickReactionsHolder();
    }

    public void H(int state, n_2 holder) {
        super.H(state, (QuickReactionsHolder) holder);
    }

    public void I(n_2 holder) {
        super.I((QuickReactionsHolder) holder);
    }

    public void H(int state, Object object) {
        super.H(state, (QuickReactionsHolder) object);
    }

    public void I(Object object) {
        super.I((QuickReactionsHolder) object);
    }

    public void H(int state, MerakiEpoxyHolder merakiEpoxyHolder) {
        super.H(state, (QuickReactionsHolder) merakiEpoxyHolder);
    }

    public void I(MerakiEpoxyHolder merakiEpoxyHolder) {
        super.I((QuickReactionsHolder) merakiEpoxyHolder);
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
        if (!(object instanceof QuickReactionsItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseQuickReactionsItem other = (QuickReactionsItem) object;
        // The lists are compared with equals. Under the List contract, equal contents match even
        // when the instances differ. Null matches only null.
        if (this.fontProvider != null ? !this.fontProvider.equals(other.fontProvider) : other.fontProvider != null) {
            return false;
        }
        if (this.texts != null ? !this.texts.equals(other.texts) : other.texts != null) {
            return false;
        }
        if (this.selecteds != null ? !this.selecteds.equals(other.selecteds) : other.selecteds != null) {
            return false;
        }
        // The listener is checked last. Two items whose listeners are both null can still be
        // equal.
        if (this.listener != null) {
            if (!this.listener.equals(other.listener)) return false;
            return true;
        }
        if (other.listener == null) return true;
        return false;
    }

    public int hashCode() {
        int superHash = super.hashCode();
        int fontProviderHash = this.fontProvider != null ? this.fontProvider.hashCode() : 0;
        int textsHash = this.texts != null ? this.texts.hashCode() : 0;
        int selectedsHash = this.selecteds != null ? this.selecteds.hashCode() : 0;
        int listenerHash = this.listener != null ? this.listener.hashCode() : 0;
        // Must agree with equals. Example: with super hash 0, only texts hashing to 3 and the rest
        // null, the result is 3 * 31 * 31 = 2883.
        return (((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + fontProviderHash) * 31 + textsHash) * 31 + selectedsHash) * 31 + listenerHash;
    }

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
        return "BottomSheetQuickReactionsItem_{fontProvider=" + this.fontProvider + ", texts=" + this.texts + ", selecteds=" + this.selecteds + ", listener=" + this.listener + "}" + super.toString();
    }
}
