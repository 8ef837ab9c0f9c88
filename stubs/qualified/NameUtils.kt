// Stand-in for the bundled Kotlin reflection internals (not served under this name): helpers over qualified names.
package qualified

import names.FqName

object NameUtils {
    /** What name has after prefix: "c" for prefix "a.b" and name "a.b.c"; name itself when prefix does not lead it. */
    @JvmStatic
    fun tailOf(prefix: FqName, name: FqName): FqName {
        if (prefix.isRoot) return name
        val p = prefix.asString()
        val n = name.asString()
        return when {
            n == p -> FqName("")
            n.startsWith("$p.") -> FqName(n.substring(p.length + 1))
            else -> name
        }
    }
}
