// Stand-in for the bundled Kotlin reflection internals (not served under this name): the members of a Java class that pass a filter.
package javadesc

class MemberIndex(@JvmField val memberFilter: (Any?) -> Any?)
