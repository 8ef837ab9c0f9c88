/*
 * Stand-in for the Kotlin compiler's LazyJavaScope (bundled reflection internals, not served under
 * this name): the members of a Java class or package, resolved by name on demand.
 */
package app.reflect.resolve;

import java.lang.reflect.Method;
import java.util.Collection;

import attributes.TypeUsageAttributes;
import descriptors.Container;
import descriptors.FunctionDescriptorBase;
import descriptors.SourceElement;
import javadescriptors.ReflectMethodDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import members.ReflectField;
import members.ReflectType;
import model.PropertyInfo;
import names.MemberName;
import reflectjava.JavaElement;
import types.KotlinType;

public interface MapStateHolder {
    MapStateHolder getMainScope();

    Function1<MemberName, PropertyInfo> getDeclaredField();

    Function1<MemberName, Collection<FunctionDescriptorBase>> getDeclaredFunctions();

    Function0<MemberIndex> getMemberIndex();

    Context getContext();

    Container getOwnerDescriptor();

    Object getDispatchReceiver();

    ReflectMethodDescriptor resolveMethod(Method method);

    boolean isVisibleMethod(ReflectMethodDescriptor function);

    void completeDeclaredFunctions(Collection<ReflectMethodDescriptor> result, MemberName name);

    void addInheritedFunctions(Collection<FunctionDescriptorBase> result, MemberName name);

    void addInheritedProperties(Collection<PropertyInfo> result, MemberName name);

    /** Stand-in for DeclaredMemberIndex: the Java members by name. */
    interface MemberIndex {
        Collection<Method> findMethodsByName(MemberName name);

        ReflectField findFieldByName(MemberName name);
    }

    /** Stand-in for LazyJavaResolverContext. */
    interface Context {
        Components getComponents();

        TypeResolver getTypeResolver();

        Object getStorageManager();
    }

    /** Stand-in for JavaResolverComponents. */
    interface Components {
        SignatureEnhancer getSignatureEnhancer();

        SourceFactory getSourceFactory();
    }

    /** Stand-in for SignatureEnhancement: Java signatures with Kotlin nullability. */
    interface SignatureEnhancer {
        <D> Collection<D> enhance(Context context, Collection<D> platformSignatures);
    }

    /** Stand-in for JavaSourceElementFactory. */
    interface SourceFactory {
        SourceElement sourceOf(JavaElement element);
    }

    /** Stand-in for JavaTypeResolver. */
    interface TypeResolver {
        KotlinType resolveType(ReflectType type, TypeUsageAttributes attributes);
    }
}
