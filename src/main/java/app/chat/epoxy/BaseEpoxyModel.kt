package app.chat.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * Epoxy model of a row held by a [MerakiEpoxyHolder]; subclasses name their layout in
 * getDefaultLayout.
 */
abstract class BaseEpoxyModel<H : MerakiEpoxyHolder> : EpoxyModelWithHolder<H>()
