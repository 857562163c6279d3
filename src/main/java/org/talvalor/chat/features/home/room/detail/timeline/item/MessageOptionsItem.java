/*
 * Epoxy model for an options message on MessageOptionsBaseItem in generated-model form. It creates
 * the holder, checks around each bind that the model was not changed after being added to a
 * controller, and defines toString, equals and hashCode over optionsContent, callback,
 * informationData, attributes and highlighted. Epoxy compares models with equals and hashCode to
 * decide whether to rebind, so both must list the same fields.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class MessageOptionsItem extends MessageOptionsBaseItem implements GeneratedModel {

    @Override
    public MessageOptionsBaseItem.MessageOptionsBaseHolder createNewHolder() {
        return new MessageOptionsBaseItem.MessageOptionsBaseHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        MessageOptionsBaseItem.MessageOptionsBaseHolder messageOptionsBaseHolder = (MessageOptionsBaseItem.MessageOptionsBaseHolder) object;
        // Throws if a field was changed during bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        MessageOptionsBaseItem.MessageOptionsBaseHolder messageOptionsBaseHolder = (MessageOptionsBaseItem.MessageOptionsBaseHolder) object;
        // Throws if a field changed between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(MessageOptionsBaseItem.MessageOptionsBaseHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageOptionsBaseItem.MessageOptionsBaseHolder messageOptionsBaseHolder) {
        // visibility changes are not reported
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageOptionsBaseItem.MessageOptionsBaseHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation follows the add to the controller.
        this.addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // dimensionConverter is always printed as null.
        return "MessageOptionsItem_{optionsContent=" + this.optionsContent + ", callback=" + this.callback + ", informationData=" + this.informationData + ", attributes=" + this.attributes + ", highlighted=" + this.highlighted + ", dimensionConverter=" + null + "}" + super.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof MessageOptionsItem))
            return false;
        if (!super.equals(object))
            return false;
        MessageOptionsItem messageOptionsItem = (MessageOptionsItem) object;
        Objects.requireNonNull(messageOptionsItem);
        // Object fields are compared null-safely: two nulls match, one null against a value does
        // not.
        if (this.optionsContent != null ? !this.optionsContent.equals(messageOptionsItem.optionsContent) : messageOptionsItem.optionsContent != null)
            return false;
        // callback is compared with equals, not by presence as the image item's clickListener is,
        // so a new callback instance makes items differ unless its type defines equals.
        if (this.callback != null ? !this.callback.equals(messageOptionsItem.callback) : messageOptionsItem.callback != null)
            return false;
        if (this.informationData != null ? !this.informationData.equals(messageOptionsItem.informationData) : messageOptionsItem.informationData != null)
            return false;
        if (this.attributes != null ? !this.attributes.equals(messageOptionsItem.attributes) : messageOptionsItem.attributes != null)
            return false;
        if (this.highlighted != messageOptionsItem.highlighted)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Four zero terms fold in first, so result starts at super.hashCode() times 28629151;
        // overflow wraps silently.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        result = (result + (this.optionsContent != null ? this.optionsContent.hashCode() : 0)) * 31;
        result = (result + (this.callback != null ? this.callback.hashCode() : 0)) * 31;
        result = (result + (this.informationData != null ? this.informationData.hashCode() : 0)) * 31;
        // highlighted adds 1 or 0 last, matching the order in equals.
        result = ((result + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31 + (this.highlighted ? 1 : 0)) * 31;
        return result + 0;
    }
}
