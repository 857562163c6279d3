package groups

/** A community: its rooms and its users. */
data class CommunityGroup(
    @JvmField val groupId: String,
    @JvmField val roomIds: List<String> = emptyList(),
    @JvmField val userIds: List<String> = emptyList(),
)
