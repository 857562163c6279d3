package app.roomdetail

import org.talvalor.commonui.platform.BaseViewModel

/** A room's chat, whose events reach its screen. */
class ChatViewModel : BaseViewModel<Unit, ChatEvents.Event>(Unit)
