package org.talvalor.chat.features.home.room.detail.timeline.helper

import resources.DimensionConverter

/**
 * The size of the avatars on the timeline. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class AvatarSizeProvider(private val dimensionConverter: DimensionConverter)
