// Stand-in for the bundled Kotlin reflection internals (not served under this name): a class declaration is the class descriptor.
package descriptors

typealias ClassDeclaration = ClassDescriptor
