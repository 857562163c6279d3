/*
 * Epoxy model for a file message on MessageFileBaseItem in generated-model form. It creates the
 * holder, checks before and after each bind that the model was not changed after being added to a
 * controller, and releases the holder through the base class's unbindFileHolder. toString, equals
 * and hashCode cover filename, mxcUrl, iconRes, the local and downloaded flags, the upload and
 * download state tracker binders, attributes and highlighted; Epoxy uses equals and hashCode to
 * decide whether a bound item must be refreshed, so both must list the same fields.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class MessageFileItem extends MessageFileBaseItem implements GeneratedModel {

    @Override
    public MessageFileBaseItem.MessageFileBaseHolder createNewHolder() {
        return new MessageFileBaseItem.MessageFileBaseHolder();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        MessageFileBaseItem.MessageFileBaseHolder messageFileBaseHolder = (MessageFileBaseItem.MessageFileBaseHolder)object;
        // Runs after bind and throws if a field was changed during it.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        MessageFileBaseItem.MessageFileBaseHolder messageFileBaseHolder = (MessageFileBaseItem.MessageFileBaseHolder)object;
        // Runs before bind and throws if a field changed since the model was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(MessageFileBaseItem.MessageFileBaseHolder holder) {
        // Delegates to unbindFileHolder instead of super.unbind, so holder cleanup lives in the
        // base class.
        super.unbindFileHolder(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageFileBaseItem.MessageFileBaseHolder messageFileBaseHolder) {
        // visibility changes are not reported
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageFileBaseItem.MessageFileBaseHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation runs after the model is added to the controller.
        this.addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // dimensionConverter is always shown as null; the other fields print their own toString.
        return "MessageFileItem_{filename=" + (Object)this.filename + ", mxcUrl=" + this.mxcUrl + ", iconRes=" + this.iconRes + ", izLocalFile=" + this.izLocalFile + ", izDownloaded=" + this.izDownloaded + ", contentUploadStateTrackerBinder=" + this.contentUploadStateTrackerBinder + ", contentDownloadStateTrackerBinder=" + this.contentDownloadStateTrackerBinder + ", attributes=" + this.attributes + ", highlighted=" + this.highlighted + ", dimensionConverter=" + null + "}" + super.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MessageFileItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        MessageFileItem messageFileItem = (MessageFileItem)object;
        Objects.requireNonNull(messageFileItem);
        // Null-safe: two nulls match, one null against a value does not.
        if (this.filename != null ? !((Object) this.filename).equals(messageFileItem.filename) : messageFileItem.filename != null) {
            return false;
        }
        if (this.mxcUrl != null ? !this.mxcUrl.equals(messageFileItem.mxcUrl) : messageFileItem.mxcUrl != null) {
            return false;
        }
        // iconRes and both flags are primitives compared with !=.
        if (this.iconRes != messageFileItem.iconRes) {
            return false;
        }
        if (this.izLocalFile != messageFileItem.izLocalFile) {
            return false;
        }
        if (this.izDownloaded != messageFileItem.izDownloaded) {
            return false;
        }
        // Tracker binders are compared with equals, so their own equality decides whether a new
        // binder instance makes the item differ.
        if (this.contentUploadStateTrackerBinder != null ? !this.contentUploadStateTrackerBinder.equals(messageFileItem.contentUploadStateTrackerBinder) : messageFileItem.contentUploadStateTrackerBinder != null) {
            return false;
        }
        if (this.contentDownloadStateTrackerBinder != null ? !this.contentDownloadStateTrackerBinder.equals(messageFileItem.contentDownloadStateTrackerBinder) : messageFileItem.contentDownloadStateTrackerBinder != null) {
            return false;
        }
        if (this.attributes != null ? !this.attributes.equals(messageFileItem.attributes) : messageFileItem.attributes != null) {
            return false;
        }
        if (this.highlighted != messageFileItem.highlighted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Four zero terms fold in first, giving super.hashCode() times 28629151 before the fields;
        // overflow wraps silently.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        result = (result + (this.filename != null ? this.filename.hashCode() : 0)) * 31;
        // iconRes enters as its raw int and is then multiplied by 31 three more times, e.g.
        // iconRes 2 contributes 2 times 29791, which is 59582; each flag adds 1 or 0.
        result = ((((result + (this.mxcUrl != null ? this.mxcUrl.hashCode() : 0)) * 31 + this.iconRes) * 31 + (this.izLocalFile ? 1 : 0)) * 31 + (this.izDownloaded ? 1 : 0)) * 31;
        result = (result + (this.contentUploadStateTrackerBinder != null ? this.contentUploadStateTrackerBinder.hashCode() : 0)) * 31;
        result = (result + (this.contentDownloadStateTrackerBinder != null ? this.contentDownloadStateTrackerBinder.hashCode() : 0)) * 31;
        // highlighted is the last term, in the same order as equals.
        result = ((result + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31 + (this.highlighted ? 1 : 0)) * 31;
        return result + 0;
    }
}
