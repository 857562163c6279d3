/*
 * Epoxy model for a message item on MessageBaseItem in generated-model form: it creates the
 * holder, checks around each bind that the model was not changed after being added to a
 * controller, and defines toString, equals and hashCode over the inherited message, editedSpan,
 * attributes and highlighted fields. Epoxy diffs models with equals and hashCode, so a field that
 * affects binding but is left out of both will not trigger a rebind.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class MessageBlockCodeItem extends MessageBaseItem implements GeneratedModel {

    @Override
    public MessageBaseItem.MessageBaseHolder createNewHolder() {
        return new MessageBaseItem.MessageBaseHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        MessageBaseItem.MessageBaseHolder messageBaseHolder = (MessageBaseItem.MessageBaseHolder) object;
        // Throws if a field changed during bind; Epoxy models must stay unchanged once added to a
        // controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        MessageBaseItem.MessageBaseHolder messageBaseHolder = (MessageBaseItem.MessageBaseHolder) object;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(MessageBaseItem.MessageBaseHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageBaseItem.MessageBaseHolder messageBaseHolder) {
        // visibility changes are not reported
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageBaseItem.MessageBaseHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so id calls can be chained on the model.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds this model to the controller, then validates it in debug builds.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // dimensionConverter is always printed as null, not read from the model.
        return "MessageBlockCodeItem_{"
                + "message="
                + ((Object) this.message)
                + ", editedSpan="
                + ((Object) this.editedSpan)
                + ", attributes="
                + this.attributes
                + ", highlighted="
                + this.highlighted
                + ", dimensionConverter="
                + null
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof MessageBlockCodeItem))
            return false;
        if (!super.equals(object))
            return false;
        MessageBlockCodeItem messageBlockCodeItem = (MessageBlockCodeItem) object;
        Objects.requireNonNull(messageBlockCodeItem);
        // Each object field is compared null-safely: two nulls match, one null against a value
        // does not.
        if (this.message != null ? !((Object) this.message).equals(messageBlockCodeItem.message) : messageBlockCodeItem.message != null)
            return false;
        if (this.editedSpan != null ? !((Object) this.editedSpan).equals(messageBlockCodeItem.editedSpan) : messageBlockCodeItem.editedSpan != null)
            return false;
        if (this.attributes != null ? !this.attributes.equals(messageBlockCodeItem.attributes) : messageBlockCodeItem.attributes != null)
            return false;
        if (this.highlighted != messageBlockCodeItem.highlighted)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Four zero terms are folded in first, so result starts as super.hashCode() times 31 to
        // the fifth, e.g. a super hash of 1 gives 28629151; int overflow wraps silently.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
        result = (result + (this.editedSpan != null ? this.editedSpan.hashCode() : 0)) * 31;
        // highlighted adds 1 when true and 0 when false, matching the primitive comparison in
        // equals.
        result = ((result + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31 + (this.highlighted ? 1 : 0)) * 31;
        // The final plus zero changes nothing; the last multiply by 31 already happened above.
        return result + 0;
    }

}
