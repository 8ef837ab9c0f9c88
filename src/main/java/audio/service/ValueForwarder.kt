/*
 * A function object that routes a callback value by type: 0 casts to PlayerState for indexHolder,
 * and any other type casts to a track-duration map for mapHolder.
 */
package audio.service

import app.state.CacheOwner

class ValueForwarder(
    val owner: CacheOwner,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val state = value as PlayerState
                owner.indexHolder.setValue(state)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val tracksDuration = value as Map<Track, Long>
                owner.mapHolder.setValue(tracksDuration)
            }
        }
    }
}
