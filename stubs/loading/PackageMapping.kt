// Stand-in for the bundled Kotlin reflection internals (not served under this name): values kept per package, looked up by the closest enclosing package.
package loading

import names.FqName

class PackageMapping(@JvmField val values: Map<FqName, Any?>)
