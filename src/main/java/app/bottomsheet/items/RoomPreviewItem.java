/*
 * Epoxy model for a room preview row in a bottom sheet, carrying an avatar renderer, a MatrixItem,
 * a string provider, a favorite flag, and click and long-click actions from BaseRoomPreviewItem.
 * It is filled through the chained RoomPreviewSetters methods, where every setter except setTitle
 * calls onMutation before writing, and is then added to a controller with debug validation. The
 * pre- and post-bind checks compare its current state with its state when it was added, so only
 * fields covered by equals and hashCode are guarded against late change.
 */
package app.bottomsheet.items;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.util.resources.ResourceStrings;
import gi.MatrixItem;
import kotlin.jvm.functions.Function0;
import app.avatar.AvatarRenderer;

public class RoomPreviewItem extends BaseRoomPreviewItem
        implements GeneratedModel, RoomPreviewSetters {
    public void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RoomPreviewHolder createNewHolder() {
        return new RoomPreviewHolder();
    }

    @Override
    public RoomPreviewSetters setTitle(CharSequence charSequence) {
        // The title becomes the model's id before it is stored, so rows with equal titles share an
        // id; this class's equals and hashCode don't read title.
        this.id(charSequence);
        this.title = charSequence;
        return this;
    }

    @Override
    public RoomPreviewSetters setAvatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation runs before the write so that Epoxy can flag a change to a model already
        // added to a controller. Each setter below follows the same order.
        this.onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    public RoomPreviewSetters setFavorite(boolean favorite) {
        this.onMutation();
        this.favorite = favorite;
        return this;
    }

    @Override
    public RoomPreviewSetters setMatrixItem(MatrixItem matrixItem) {
        this.onMutation();
        this.matrixItem = matrixItem;
        return this;
    }

    @Override
    public RoomPreviewSetters setOnClickAction(Function0 function0) {
        this.onMutation();
        this.onClickAction = function0;
        return this;
    }

    @Override
    public RoomPreviewSetters setOnLongClickAction(Function0 function0) {
        this.onMutation();
        this.onLongClickAction = function0;
        return this;
    }

    @Override
    public RoomPreviewSetters setStringProvider(ResourceStrings resourceStrings) {
        this.onMutation();
        this.stringProvider = resourceStrings;
        return this;
    }

    @Override
    public String toString() {
        return "BottomSheetRoomPreviewItem_{avatarRenderer=" + this.avatarRenderer + ", matrixItem=" + this.matrixItem + ", stringProvider=" + this.stringProvider + ", izFavorite=" + this.favorite + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int state, RoomPreviewHolder holder) {
        super.onVisibilityStateChanged(state, holder);
    }

    public void unbind(RoomPreviewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RoomPreviewItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseRoomPreviewItem other = (RoomPreviewItem) object;
        if (this.avatarRenderer != null ? !this.avatarRenderer.equals(other.avatarRenderer) : other.avatarRenderer != null) {
            return false;
        }
        if (this.matrixItem != null ? !this.matrixItem.equals(other.matrixItem) : other.matrixItem != null) {
            return false;
        }
        if (this.stringProvider != null ? !this.stringProvider.equals(other.stringProvider) : other.stringProvider != null) {
            return false;
        }
        if (this.favorite != other.favorite) {
            return false;
        }
        // A Kotlin lambda object compares by identity, so a new lambda for either action on each
        // build makes the rows unequal, and Epoxy treats the row as changed.
        if (this.onLongClickAction != null) {
            if (!this.onLongClickAction.equals(other.onLongClickAction)) return false;
        } else if (other.onLongClickAction != null) return false;
        if (this.onClickAction != null) {
            if (this.onClickAction.equals(other.onClickAction)) return true;
            return false;
        }
        if (other.onClickAction == null) return true;
        return false;
    }

    @Override
    public int hashCode() {
        int superHash = super.hashCode();
        int avatarRendererHash = this.avatarRenderer != null ? this.avatarRenderer.hashCode() : 0;
        int matrixItemHash = this.matrixItem != null ? this.matrixItem.hashCode() : 0;
        int stringProviderHash = this.stringProvider != null ? this.stringProvider.hashCode() : 0;
        int favoriteHash = this.favorite ? 1 : 0;
        int onLongClickActionHash = this.onLongClickAction != null ? this.onLongClickAction.hashCode() : 0;
        int onClickActionHash = this.onClickAction != null ? this.onClickAction.hashCode() : 0;
        // favorite counts as 1 or 0 and is followed by two more terms, so toggling it alone moves
        // the hash by 31 squared, 961.
        return (((((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + avatarRendererHash) * 31 + matrixItemHash) * 31 + stringProviderHash) * 31 + favoriteHash) * 31 + onLongClickActionHash) * 31 + onClickActionHash;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, RoomPreviewHolder holder) {
        // No visibility handling for this item.
    }

}
