/*
 * Epoxy model for an image or video message on MessageImageVideoBaseItem in generated-model form.
 * It creates the holder, checks around each bind that the model was not changed after being added
 * to a controller, and releases the holder through unbindImageVideoHolder. toString, equals and
 * hashCode cover mediaData, playable, mode, clickListener, imageContentRenderer, the upload
 * tracker binder, attributes and highlighted; the click listener counts only by whether it is set,
 * in both equals and hashCode, so equal items always share a hash.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class MessageImageVideoItem extends MessageImageVideoBaseItem implements GeneratedModel {

    @Override
    public MessageImageVideoBaseItem.MessageImageVideoBaseHolder createNewHolder() {
        return new MessageImageVideoBaseItem.MessageImageVideoBaseHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        MessageImageVideoBaseItem.MessageImageVideoBaseHolder messageImageVideoBaseHolder = (MessageImageVideoBaseItem.MessageImageVideoBaseHolder) object;
        // Throws if a field was changed during bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        MessageImageVideoBaseItem.MessageImageVideoBaseHolder messageImageVideoBaseHolder = (MessageImageVideoBaseItem.MessageImageVideoBaseHolder) object;
        // Throws if a field changed between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(MessageImageVideoBaseItem.MessageImageVideoBaseHolder holder) {
        // Holder cleanup is left to the base class's unbindImageVideoHolder.
        super.unbindImageVideoHolder(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageImageVideoBaseItem.MessageImageVideoBaseHolder messageImageVideoBaseHolder) {
        // visibility changes are not reported
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageImageVideoBaseItem.MessageImageVideoBaseHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so the call can be chained.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds this model to the controller, then validates it in debug builds.
        this.addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // dimensionConverter is always printed as null.
        return "MessageImageVideoItem_{mediaData=" + this.mediaData + ", playable=" + this.playable + ", mode=" + this.mode + ", clickListener=" + this.clickListener + ", imageContentRenderer=" + this.imageContentRenderer + ", contentUploadStateTrackerBinder=" + this.contentUploadStateTrackerBinder + ", attributes=" + this.attributes + ", highlighted=" + this.highlighted + ", dimensionConverter=" + null + "}" + super.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof MessageImageVideoItem)) {
            return false;
        }
        if (!super.equals(object))
            return false;
        MessageImageVideoItem messageImageVideoItem = (MessageImageVideoItem) object;
        Objects.requireNonNull(messageImageVideoItem);
        // Object fields are compared null-safely; two nulls match, one null against a value does
        // not.
        if (this.mediaData != null ? !this.mediaData.equals(messageImageVideoItem.mediaData) : messageImageVideoItem.mediaData != null)
            return false;
        // playable and highlighted are primitives compared directly.
        if (this.playable != messageImageVideoItem.playable)
            return false;
        if (this.mode != null ? !this.mode.equals(messageImageVideoItem.mode) : messageImageVideoItem.mode != null)
            return false;
        // click listeners are only compared by presence
        if ((this.clickListener == null) != (messageImageVideoItem.clickListener == null))
            return false;
        // Renderer and tracker binder are compared with equals, so their own equality decides
        // whether a new instance changes the item.
        if (this.imageContentRenderer != null ? !this.imageContentRenderer.equals(messageImageVideoItem.imageContentRenderer) : messageImageVideoItem.imageContentRenderer != null)
            return false;
        if (this.contentUploadStateTrackerBinder != null ? !this.contentUploadStateTrackerBinder.equals(messageImageVideoItem.contentUploadStateTrackerBinder) : messageImageVideoItem.contentUploadStateTrackerBinder != null)
            return false;
        if (this.attributes != null ? !this.attributes.equals(messageImageVideoItem.attributes) : messageImageVideoItem.attributes != null)
            return false;
        if (this.highlighted != messageImageVideoItem.highlighted)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Four zero terms fold in first, so result starts at super.hashCode() times 31 to the
        // fifth, 28629151; overflow wraps silently.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        result = ((result + (this.mediaData != null ? this.mediaData.hashCode() : 0)) * 31 + (this.playable ? 1 : 0)) * 31;
        // The listener adds 1 if set and 0 if not, matching equals; replacing one listener with
        // another keeps both the hash and equality, so Epoxy does not rebind for that change
        // alone.
        result = ((result + (this.mode != null ? this.mode.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31;
        result = (result + (this.imageContentRenderer != null ? this.imageContentRenderer.hashCode() : 0)) * 31;
        result = (result + (this.contentUploadStateTrackerBinder != null ? this.contentUploadStateTrackerBinder.hashCode() : 0)) * 31;
        // highlighted adds 1 or 0 as the last field term.
        result = ((result + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31 + (this.highlighted ? 1 : 0)) * 31;
        // Adding zero leaves the result unchanged.
        return result + 0;
    }
}
