// Stand-in for the bundled Kotlin reflection internals (not served under this name): a simple name is the member name.
package names

typealias Name = MemberName
