package org.prilerex.ui.playground

import playground.PlaygroundItemModel

/** The playgrounds; a tap hands the row's playground on. */
class PlaygroundAdapter(@JvmField val onItemClick: (PlaygroundItemModel) -> Unit)
