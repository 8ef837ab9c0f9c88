// Stand-in for the bundled Kotlin reflection internals (not served under this name): the members of a Java package, resolved in a context.
package scopes

import resolve.ResolverContext

class PackageScope(@JvmField val context: ResolverContext, @JvmField val sourcePackage: Any)
