package org.talvalor.chat.features.home.room.list

import roomlist.RoomSummaryFormatter

/**
 * Lists the rooms. The chat object graph builds it; its members come with the code that calls
 * them.
 */
class RoomSummaryController(private val roomSummaryFormatter: RoomSummaryFormatter)
