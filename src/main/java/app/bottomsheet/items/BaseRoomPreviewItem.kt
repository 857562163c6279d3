/*
 * bind draws the avatar from the item's id, then the title, the star and the line limit, and sends
 * taps and long presses to the two actions. setExpanded changes the model's flag together with the
 * bound name, so the next bind keeps the same state.
 */
package app.bottomsheet.items

import android.widget.ImageView
import android.widget.TextView
import app.avatar.AvatarRenderer
import app.chat.epoxy.BaseEpoxyModel
import app.glide.GlideApp
import app.util.resources.ResourceStrings
import com.bumptech.glide.request.target.DrawableImageViewTarget
import gi.MatrixItem
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * The room at the head of a room's bottom sheet: its avatar, its name (one line, or whole when
 * expanded) and a star when it is a favourite; taps and long presses go to the given actions.
 */
abstract class BaseRoomPreviewItem : BaseEpoxyModel<BaseRoomPreviewItem.RoomPreviewHolder>() {

    @JvmField var avatarRenderer: AvatarRenderer? = null
    @JvmField var matrixItem: MatrixItem? = null
    @JvmField var title: CharSequence? = null
    /** The sheet's string source; the row compares it only. */
    @JvmField var stringProvider: ResourceStrings? = null
    @JvmField var favorite: Boolean = false
    @JvmField var onClickAction: (() -> Unit)? = null
    @JvmField var onLongClickAction: (() -> Unit)? = null
    @JvmField var expanded: Boolean = false
    @JvmField var onExpandedChanged: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_bottom_sheet_room_preview

    override fun bind(holder: RoomPreviewHolder) {
        super.bind(holder)
        // Nothing is loaded when the item or the renderer is null.
        matrixItem?.let { avatarRenderer?.render(GlideApp.with(holder.view.context), it.id, DrawableImageViewTarget(holder.avatar)) }
        holder.name.text = title
        setExpanded(holder, expanded)
        // Uses the platform's star drawables, on or off.
        holder.favorite.setImageResource(if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        // A null action still leaves the row clickable; the tap then does nothing.
        holder.view.setOnClickListener { onClickAction?.invoke() }
        holder.view.setOnLongClickListener {
            onLongClickAction?.invoke()
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    /**
     * Writes the flag to the model as well, so a rebind after a toggle keeps the new state.
     */
    fun setExpanded(holder: RoomPreviewHolder, expanded: Boolean) {
        this.expanded = expanded
        holder.name.maxLines = if (expanded) Int.MAX_VALUE else 1
    }

    class RoomPreviewHolder : MerakiEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomPreviewAvatar)
        val name by bind<TextView>(R.id.roomPreviewName)
        val favorite by bind<ImageView>(R.id.roomPreviewFavorite)
    }
}
