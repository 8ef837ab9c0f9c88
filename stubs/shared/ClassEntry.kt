// Stand-in for the bundled Kotlin reflection internals (not served under this name): a class known by its qualified name.
package shared

import names.FqName

class ClassEntry(@JvmField val fqName: FqName)
