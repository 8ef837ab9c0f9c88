package common

import resolution.ResolveContext

object Extensions {
    /** "m:ss" for a duration in milliseconds, "h:mm:ss" from an hour on; empty for null. */
    @JvmStatic
    fun formatDuration(durationMs: Long?): String {
        if (durationMs == null) return ""
        val totalSeconds = maxOf(durationMs, 0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /** The context for a declaration inside this one: its default qualifiers add the given annotations. */
    @JvmStatic
    fun withAnnotations(context: ResolveContext, annotations: List<Any?>): ResolveContext {
        if (annotations.isEmpty()) return context
        val outer = context.qualifiers
        return ResolveContext(context.components, context.resolver, lazy {
            (outer.value as? List<*> ?: emptyList<Any?>()) + annotations
        })
    }
}
