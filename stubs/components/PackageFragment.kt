// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java package as the resolver sees it.
package components

import resolve.ResolverContext

class PackageFragment(@JvmField val context: ResolverContext)
