// Stand-in for the bundled Kotlin reflection internals (not served under this name): a qualified name is the FqName.
package names

typealias QualifiedName = FqName
