// Stand-in for the bundled Kotlin reflection internals (not served under this name): the Java model's element kinds.
package javaapi

import names.ClassId

/** A Java class. */
interface JavaClass

/** A type that names a class or a type variable. */
interface ClassifierType

/** A Java annotation, by the class it instantiates. */
interface JavaAnnotation {
    fun classId(): ClassId?
}
