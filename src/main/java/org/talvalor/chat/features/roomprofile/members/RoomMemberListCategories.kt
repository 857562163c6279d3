package org.talvalor.chat.features.roomprofile.members

/** The groups a room's member list shows, in this order. */
enum class RoomMemberListCategories { ADMIN, MODERATOR, CUSTOM, INVITE, USER }
