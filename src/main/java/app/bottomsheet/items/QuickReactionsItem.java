/*
 * Epoxy model for a row of quick reactions, holding a font provider, index-matched lists of
 * reaction texts and selected flags, and a click listener from BaseQuickReactionsItem. It adds
 * itself to a controller with debug validation, and the pre- and post-bind checks compare its
 * state with its state when it was added. The lists feed equals and hashCode by content, so
 * changing a list in place after adding trips those checks, while a fresh list with equal elements
 * counts as unchanged.
 */
package app.bottomsheet.items;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class QuickReactionsItem extends BaseQuickReactionsItem
        implements GeneratedModel {
    public void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QuickReactionsHolder createNewHolder() {
        return new QuickReactionsHolder();
    }

    public void onVisibilityStateChanged(int state, QuickReactionsHolder holder) {
        super.onVisibilityStateChanged(state, holder);
    }

    public void unbind(QuickReactionsHolder holder) {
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
        if (!(object instanceof QuickReactionsItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseQuickReactionsItem other = (QuickReactionsItem) object;
        if (this.fontProvider != null ? !this.fontProvider.equals(other.fontProvider) : other.fontProvider != null) {
            return false;
        }
        // Lists compare with List.equals, element by element in order: ["a", "b"] and ["b", "a"]
        // differ, while two separate lists holding the same elements in the same order are equal.
        if (this.texts != null ? !this.texts.equals(other.texts) : other.texts != null) {
            return false;
        }
        if (this.selecteds != null ? !this.selecteds.equals(other.selecteds) : other.selecteds != null) {
            return false;
        }
        // The listener is compared last: when it is non-null, its equals decides, and otherwise
        // both listeners must be null.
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
        // List.hashCode folds elements in order, so a selecteds list of [true] hashes to 31 + 1231
        // = 1262, since Boolean.hashCode(true) is 1231; a null list contributes 0.
        int selectedsHash = this.selecteds != null ? this.selecteds.hashCode() : 0;
        int listenerHash = this.listener != null ? this.listener.hashCode() : 0;
        return (((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + fontProviderHash) * 31 + textsHash) * 31 + selectedsHash) * 31 + listenerHash;
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, QuickReactionsHolder holder) {
        // No visibility handling for this item.
    }

    public String toString() {
        return "BottomSheetQuickReactionsItem_{fontProvider=" + this.fontProvider + ", texts=" + this.texts + ", selecteds=" + this.selecteds + ", listener=" + this.listener + "}" + super.toString();
    }
}
