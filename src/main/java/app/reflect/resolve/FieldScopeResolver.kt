/*
 * Resolves class members by name for reflection-backed scopes, with one lookup per instance chosen
 * by kind. Kind 0 builds a field property descriptor straight from the member index when the owner
 * has no main scope. Kind 1 collects visible declared methods. Kind 2 groups the owner's declared
 * functions by JVM key, keeps the most specific of each group, adds inherited functions and runs
 * signature enhancement. Other kinds gather the declared field property plus inherited properties.
 * The owner holds all shared state: the context, the member index, the main scope, and the
 * declared function and field lookups.
 */
package app.reflect.resolve

import builtinsutil.BuiltInsLookup
import checker.TypeCheckers
import descriptors.FunctionDescriptorBase
import descriptorutil.DescriptorChecks
import javadescriptors.FieldPropertyDescriptor
import javadescriptors.ReflectMethodDescriptor
import members.ReflectArrayType
import members.ReflectClassifierType
import members.ReflectPrimitiveType
import members.ReflectWildcardType
import model.PropertyInfo
import names.MemberName
import overriding.OverridingHelpers
import resolveutil.ResolveUtils
import typesystem.TypeFlags
import types.BuiltIns
import types.ConstantTypes
import util.CollectionHelpers
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Lambda

/**
 * The kind is fixed at construction, so each instance answers exactly one kind of member lookup.
 */
class FieldScopeResolver(val owner: MapStateHolder, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // kind 0: property of a field, 1: declared functions, 2: functions, otherwise: properties
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val name = p as MemberName
            val mainScope = owner.mainScope
            // When a main scope exists it answers the lookup, and the member index is read
            // directly only without one.
            if (mainScope != null) mainScope.declaredField.invoke(name) else resolveFieldByName(name)
        }
        1 -> collectByName(p as MemberName)
        // Kind 2 shares this entry point with kind 1, and collectByName branches on kind again.
        2 -> collectByName(p as MemberName)
        else -> resolvePropertiesByName(p as MemberName)
    }


    fun collectByName(name: MemberName): Collection<Any?> {
        when (kind) {
            1 -> {
                val mainScope = owner.mainScope
                return if (mainScope != null) {
                    mainScope.declaredFunctions.invoke(name)
                } else {
                    val result = ArrayList<ReflectMethodDescriptor>()
                    // Each indexed method with this name is resolved to a descriptor, and
                    // invisible ones are dropped before the owner completes the list.
                    for (method in owner.memberIndex.invoke().findMethodsByName(name)) {
                        val function = owner.resolveMethod(method)
                        if (owner.isVisibleMethod(function)) {
                            result.add(function)
                        }
                    }
                    owner.completeDeclaredFunctions(result, name)
                    result
                }
            }
            else -> {
                // The LinkedHashSet keeps declaration order and drops descriptors that are equal
                // to one another.
                val functions = LinkedHashSet<FunctionDescriptorBase>(owner.declaredFunctions.invoke(name))
                // Functions sharing a JVM key keep only the most specific of each group
                val groups = LinkedHashMap<String, MutableList<FunctionDescriptorBase>>()
                for (function in functions) {
                    val key = ResolveUtils.jvmKey(function, 2)
                    groups.getOrPut(key) { ArrayList() }.add(function)
                }
                for (group in groups.values) {
                    // Single-member groups need no selection. For example, two foo(Int)
                    // descriptors with the same key are replaced by whatever the selector picks
                    // from the pair.
                    if (group.size != 1) {
                        val mostSpecific = OverridingHelpers.selectMostSpecificInEachOverridableGroup(group, MostSpecificSelector)
                        // Removing the whole group and re-adding the survivors moves them to the
                        // end of the set's iteration order.
                        functions.removeAll(group)
                        functions.addAll(mostSpecific)
                    }
                }
                // Inherited functions are added only after grouping, so they never compete in the
                // selection above.
                owner.addInheritedFunctions(functions, name)
                val context = owner.context
                // Enhancement runs on the combined set, and the result is copied into a list.
                return context.components.signatureEnhancer.enhance(context, functions).toList()
            }
        }
    }

    private fun resolveFieldByName(name: MemberName): PropertyInfo? {
        // A name with no indexed field yields null, and so does an enum constant below.
        val field = owner.memberIndex.invoke().findFieldByName(name) ?: return null
        val javaField = field.javaField

        if (javaField.isEnumConstant) {
            return null
        }

        // Every non-final field becomes a mutable property.
        val isVar = !Modifier.isFinal(field.member.modifiers)
        val context = owner.context
        val annotations = ResolveUtils.resolveAnnotations(context, field)
        val ownerDescriptor = owner.ownerDescriptor
        val visibility = ResolveUtils.toVisibility(field.visibility)
        val fieldName = field.name
        val components = context.components
        val source = components.sourceFactory.sourceOf(field)
        val isFinal = Modifier.isFinal(field.member.modifiers)
        var recordInitializer = false
        // The last flag is true only for fields that are both static and final.
        val descriptor = FieldPropertyDescriptor.create(
            ownerDescriptor,
            annotations,
            visibility,
            isVar,
            fieldName,
            source,
            isFinal && Modifier.isStatic(field.member.modifiers)
        )

        descriptor.initialize(null, null, null, null)
        val typeResolver = context.typeResolver
        val genericType = javaField.genericType
        val isClass = genericType is Class<*>
        // The generic type is wrapped according to its shape: primitive classes come first, then
        // non-array types as wildcard or classifier, and anything else as an array. For example,
        // int[] is a Class that isArray, so it becomes a ReflectArrayType.
        val javaType = if (isClass && (genericType as Class<*>).isPrimitive) {
            ReflectPrimitiveType(genericType as Class<*>)
        } else if (genericType !is GenericArrayType && (!isClass || !(genericType as Class<*>).isArray)) {
            if (genericType is WildcardType) ReflectWildcardType(genericType) else ReflectClassifierType(genericType)
        } else {
            ReflectArrayType(genericType)
        }
        val type = typeResolver.resolveType(javaType, ResolveUtils.typeAttributes(2, false, false, null, 7))
        if ((BuiltIns.isPrimitiveType(type) || BuiltIns.isStringType(type)) && Modifier.isFinal(field.member.modifiers)) {
            Modifier.isStatic(field.member.modifiers)
        }

        // The type must be set here, because the initializer check below reads descriptor.type.
        descriptor.setType(type, emptyList(), owner.dispatchReceiver, null, emptyList())

        // Decide whether the property gets a lazily computed compile-time initializer
        val propertyType = descriptor.type
        // Only vals with a non-error type qualify. The flag is set when the type allows constants,
        // is primitive, or equals String, Number or Any, or is in ConstantTypes. So a final String
        // field qualifies, and a final field of any other type does not.
        if (!descriptor.isVar && !OverridingHelpers.isErrorType(propertyType)) {
            if (!TypeFlags.allowsConstant(propertyType)) {
                val builtIns = BuiltInsLookup.builtInsOf(descriptor)
                if (!BuiltIns.isPrimitiveType(propertyType)) {
                    val checker = TypeCheckers.DEFAULT
                    if (checker.equalTypes(builtIns.stringType, propertyType)
                        || checker.equalTypes(builtIns.getBuiltInClassByName("Number").defaultType, propertyType)
                        || checker.equalTypes(builtIns.anyType, propertyType)
                        || ConstantTypes.contains(propertyType)
                    ) {
                        recordInitializer = true
                    }
                } else {
                    recordInitializer = true
                }
            } else {
                recordInitializer = true
            }
        }

        if (recordInitializer) {
            // The kind 1 factory wraps the initializer in a locked nullable value, so the value is
            // computed only when requested.
            descriptor.setCompileTimeInitializer(null, DeferredFieldFactory(owner, field, descriptor, 1))
        }
        return descriptor
    }

    private fun resolvePropertiesByName(name: MemberName): List<Any?> {
        val properties = ArrayList<PropertyInfo>()
        // The declared field lookup may return null, and in that case only inherited properties
        // are collected.
        CollectionHelpers.addIfNotNull(properties, owner.declaredField.invoke(name))
        owner.addInheritedProperties(properties, name)

        // Properties of an owner of descriptor kind 5 skip signature enhancement.
        return if (DescriptorChecks.isKind(owner.ownerDescriptor, 5)) {
            properties.toList()
        } else {
            val context = owner.context
            context.components.signatureEnhancer.enhance(context, properties).toList()
        }
    }
}
