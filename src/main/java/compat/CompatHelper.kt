package compat

import app.util.Version

/** Reads the version of the vendor's sidecar library, when the device ships one. */
object CompatHelper {

    private val VERSION_PATTERN = Regex("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")

    /** Null when there is no sidecar, or its version does not read as major.minor.patch. */
    @JvmStatic
    fun currentVersion(): Version? {
        val text = try {
            Class.forName(CompatAdapter.PROVIDER_CLASS).getMethod("getApiVersion").invoke(null) as String?
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: LinkageError) {
            null
        } catch (e: UnsupportedOperationException) {
            null
        }
        return parse(text)
    }

    @JvmStatic
    fun parse(text: String?): Version? {
        if (text.isNullOrBlank()) return null
        val match = VERSION_PATTERN.matchEntire(text) ?: return null
        val major = match.groupValues[1].toIntOrNull() ?: return null
        val minor = match.groupValues[2].toIntOrNull() ?: return null
        val patch = match.groupValues[3].toIntOrNull() ?: return null
        return Version(major, match.groupValues[4], minor, patch)
    }
}
