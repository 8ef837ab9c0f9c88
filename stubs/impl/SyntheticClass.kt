/*
 * Stand-in for the Kotlin compiler's synthetic class descriptor (bundled reflection internals, not
 * served): a class made by the resolver, with its container, name, modality, kind and supertypes;
 * its member scope is set by initialize.
 */
package impl

import descriptors.ClassDescriptor
import descriptors.Classifier
import descriptors.Container
import descriptors.DeclarationDescriptor
import descriptors.Modality
import names.MemberName
import scopes.MemberScope
import storage.StorageManager
import types.ClassType
import types.KotlinType
import types.SimpleType
import types.TypeConstructor

class SyntheticClass(
    private val container: DeclarationDescriptor,
    private val name: MemberName,
    val modality: Modality,
    private val kind: Int,
    private val supertypes: List<KotlinType>,
    val storageManager: StorageManager,
) : ClassDescriptor, DeclarationDescriptor {
    var memberScope: MemberScope? = null
        private set
    var constructors: Set<*> = emptySet<Any>()
        private set

    private val typeConstructor = object : TypeConstructor {
        override fun getDeclarationDescriptor(): Classifier = this@SyntheticClass
        override fun getSupertypes(): Collection<*> = supertypes
        override fun toString(): String = name.toString()
    }

    /**
     * The primaryConstructor argument is ignored in this stub, unlike the compiler's
     * ClassDescriptorImpl, whose initialize keeps it as the class's primary constructor.
     */
    fun initialize(scope: MemberScope, constructors: Set<Any>, primaryConstructor: Any?) {
        memberScope = scope
        this.constructors = constructors
    }

    override fun getName(): MemberName = name
    override fun getContainingDeclaration(): Container = container
    override fun getKind(): Int = kind
    override fun getDefaultType(): SimpleType = ClassType(typeConstructor, false)
    override fun isInnerClass(): Boolean = false
    override fun getTypeConstructor(): TypeConstructor = typeConstructor
    override fun getUnsubstitutedInnerClassesScope(): MemberScope = memberScope!!
}
