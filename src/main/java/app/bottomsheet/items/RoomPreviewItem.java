package app.bottomsheet.items;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.w_2;

import app.util.resources.ResourceStrings;
import gi.MatrixItem;
import kotlin.jvm.functions.Function0;
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder;
import app.avatar.AvatarRenderer;

/**
 * Item model for a room preview. Every field set through RoomPreviewSetters except the title is
 * part of equals and hashCode below.
 */
public class RoomPreviewItem extends BaseRoomPreviewItem
        implements w_2, RoomPreviewSetters {
    public void d(Object object, int position) {
        this.J("The model was changed during the bind call.", position);
    }

    @Override
    public n_2 L() {
        return new RoomPreviewHolder();
    }

    @Override
    public RoomPreviewSetters setTitle(CharSequence charSequence) {
        this.z(charSequence);
        return this;
    }

    @Override
    public RoomPreviewSetters setAvatarRenderer(AvatarRenderer avatarRenderer) {
        this.D();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    public RoomPreviewSetters setFavorite(boolean favorite) {
        this.D();
        this.favorite = favorite;
        return this;
    }

    @Override
    public RoomPreviewSetters setMatrixItem(MatrixItem matrixItem) {
        this.D();
        this.matrixItem = matrixItem;
        return this;
    }

    /**
     * Declared with a raw Function0, so the Unit result type from the interface is not checked
     * here.
     */
    @Override
    public RoomPreviewSetters setOnClickAction(Function0 function0) {
        this.D();
        this.onClickAction = function0;
        return this;
    }

    @Override
    public RoomPreviewSetters setOnLongClickAction(Function0 function0) {
        this.D();
        this.onLongClickAction = function0;
        return this;
    }

    @Override
    public RoomPreviewSetters setStringProvider(ResourceStrings resourceStrings) {
        this.D();
        this.stringProvider = resourceStrings;
        return this;
    }

    @Override
    public String toString() {
        return "BottomSheetRoomPreviewItem_{avatarRenderer=" + this.avatarRenderer + ", matrixItem=" + this.matrixItem + ", stringProvider=" + this.stringProvider + ", izFavorite=" + this.favorite + "}" + super.toString();
    }

    @Override
    public void H(int state, n_2 holder) {
        super.H(state, (RoomPreviewHolder) holder);
    }

    public void I(n_2 holder) {
        super.I((RoomPreviewHolder) holder);
    }

    @Override
    public void H(int state, Object object) {
        super.H(state, (RoomPreviewHolder) object);
    }

    public void I(Object object) {
        super.I((RoomPreviewHolder) object);
    }

    @Override
    public void H(int state, MerakiEpoxyHolder merakiEpoxyHolder) {
        super.H(state, (RoomPreviewHolder) merakiEpoxyHolder);
    }

    public void I(MerakiEpoxyHolder merakiEpoxyHolder) {
        super.I((RoomPreviewHolder) merakiEpoxyHolder);
    }

    @Override
    public void q(k_2 controller) {
        controller.addInternal(this);
        this.r(controller);
    }

    @Override
    public void o(t_2 viewHolder, Object object, int position) {
        this.J("The model was changed between being added to the controller and being bound.", position);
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
        // Reference fields use equals, with null matching only null. favorite is compared by
        // value.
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
        // The long-click action is checked before the click action. Both use equals, so unless a
        // Function0 defines equals, a new action instance makes otherwise identical items unequal.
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
        // Must agree with equals. Example: with super hash 0, favorite true and every reference
        // null, the result is ((1 * 31) + 0) * 31 + 0 = 961.
        return (((((((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + avatarRendererHash) * 31 + matrixItemHash) * 31 + stringProviderHash) * 31 + favoriteHash) * 31 + onLongClickActionHash) * 31 + onClickActionHash;
    }

    /**
     * Ignores the superclass result and returns this instance.
     */
    @Override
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
}
