/*
 * Holds the room screen's view model in a late-initialised property; reading it before assignment
 * throws.
 */
package org.talvalor.chat.features.home.room.detail

import androidx.fragment.app.Fragment

/**
 * The timeline of a room. The chat object graph keeps the room's timeline helpers in its scope;
 * its members come with the code that calls them.
 */
class RoomDetailFragment : Fragment() {
    lateinit var roomDetailViewModel: RoomDetailFragmentViewModel
}
