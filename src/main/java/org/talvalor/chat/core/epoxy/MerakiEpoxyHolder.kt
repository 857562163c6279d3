/*
 * Epoxy calls bindView with the row view. The delegates from bind and bindNullable look the child
 * up in that view on every read and cache nothing.
 */
package org.talvalor.chat.core.epoxy

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * Holder of an Epoxy row: keeps the row's view and hands out its child views by id.
 */
abstract class MerakiEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * Reading before bindView fails on the uninitialised view; a missing id throws with the id in
     * the message.
     */
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<MerakiEpoxyHolder, V> =
        ReadOnlyProperty { holder, _ -> holder.view.findViewById<V>(id) ?: throw IllegalStateException("View ID $id not found") }

    protected fun <V : View> bindNullable(@IdRes id: Int): ReadOnlyProperty<MerakiEpoxyHolder, V?> =
        ReadOnlyProperty { holder, _ -> holder.view.findViewById<V>(id) }
}
