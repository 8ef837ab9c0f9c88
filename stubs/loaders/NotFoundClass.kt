// Stand-in for the bundled Kotlin reflection internals (not served under this name): the class put in place of one that no module holds, with no members.
package loaders

import descriptors.ClassDescriptor
import descriptors.Classifier
import descriptors.Container
import lookup.NoLookupLocation
import names.ClassId
import names.MemberName
import scopes.DescriptorKindFilter
import scopes.MemberScope
import types.ClassType
import types.SimpleType
import types.TypeConstructor

/**
 * Stands in for a class that no module holds, with no supertypes and an empty inner-class scope;
 * unlike the compiler's mock class, it has no type parameters and is never inner.
 */
class NotFoundClass(private val classId: ClassId, private val container: Container?) : ClassDescriptor {

    private val constructor = object : TypeConstructor {
        override fun getDeclarationDescriptor(): Classifier = this@NotFoundClass
        override fun getSupertypes(): Collection<*> = emptyList<Any>()
        override fun toString(): String = classId.toString()
    }

    override fun getKind(): Int = 0

    override fun getDefaultType(): SimpleType = ClassType(constructor, false)

    override fun isInnerClass(): Boolean = false

    override fun getTypeConstructor(): TypeConstructor = constructor

    override fun getUnsubstitutedInnerClassesScope(): MemberScope = object : MemberScope {
        override fun getContributedDescriptors(kindFilter: DescriptorKindFilter): Collection<*> = emptyList<Any>()
        override fun getContributedClassifier(name: MemberName, location: NoLookupLocation): Classifier? = null
    }

    override fun getName(): MemberName = classId.relativeClassName.shortName()

    override fun getContainingDeclaration(): Container? = container

    override fun toString(): String = "class $classId (not found)"
}
