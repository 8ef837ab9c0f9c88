package audio

/** What the audio guide plays: the item, its duration and position in ms, and the status. */
data class PlaybackState(
    @JvmField val item: Item?,
    @JvmField val duration: Long?,
    @JvmField val position: Long?,
    @JvmField val isPlaying: Boolean,
    @JvmField val status: Int
) {
    /** A track as the player shows it. */
    data class Item(@JvmField val title: String, @JvmField val image: String?)
}
