@file:JvmName("Durations")

package format

/** Minutes and seconds of a duration in milliseconds: 75000 gives "1:15". */
fun formatDuration(durationMs: Long): String {
    val seconds = durationMs / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
