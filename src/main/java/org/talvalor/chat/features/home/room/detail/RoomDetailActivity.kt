package org.talvalor.chat.features.home.room.detail

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen of a room. The chat object graph keeps the room's action sheet helper in its scope;
 * its members come with the code that calls them.
 */
class RoomDetailActivity : AppCompatActivity()
