/*
 * Stand-in for the Kotlin compiler's JavaPropertyDescriptor (bundled reflection internals, not
 * served under this name): a property made from a Java field.
 */
package javadescriptors;

import java.util.List;

import descriptors.Container;
import descriptors.PropertyDescriptorBase;
import descriptors.SourceElement;
import kotlin.jvm.functions.Function0;
import model.PropertyInfo;
import names.MemberName;
import types.KotlinType;

public final class FieldPropertyDescriptor implements PropertyDescriptorBase, PropertyInfo {
    public final Container containingDeclaration;
    public final List<?> annotations;
    public final String visibility;
    public final MemberName name;
    public final SourceElement source;
    /**
     * This stub builds no const check on this flag, unlike the compiler's JavaPropertyDescriptor,
     * whose isConst is true only for a static final field whose type can hold a compile-time
     * constant.
     */
    public final boolean isStaticFinal;
    private final boolean isVar;
    public Object getter;
    public Object setter;
    public Object backingField;
    public Object delegateField;
    private KotlinType type;
    public List<Object> typeParameters;
    public Object dispatchReceiver;
    public Object extensionReceiver;
    public List<Object> contextReceivers;
    public Object compileTimeInitializer;
    public Function0<?> compileTimeInitializerFactory;

    private FieldPropertyDescriptor(Container containingDeclaration, List<?> annotations, String visibility,
            boolean isVar, MemberName name, SourceElement source, boolean isStaticFinal) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.source = source;
        this.isStaticFinal = isStaticFinal;
    }

    public static FieldPropertyDescriptor create(Container containingDeclaration, List<?> annotations,
            String visibility, boolean isVar, MemberName name, SourceElement source, boolean isStaticFinal) {
        return new FieldPropertyDescriptor(containingDeclaration, annotations, visibility, isVar, name, source,
                isStaticFinal);
    }

    public void initialize(Object getter, Object setter, Object backingField, Object delegateField) {
        this.getter = getter;
        this.setter = setter;
        this.backingField = backingField;
        this.delegateField = delegateField;
    }

    public void setType(KotlinType type, List<Object> typeParameters, Object dispatchReceiver, Object extensionReceiver,
            List<Object> contextReceivers) {
        this.type = type;
        this.typeParameters = typeParameters;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.contextReceivers = contextReceivers;
    }

    /** The initializer computed now, or a factory that computes it when asked. */
    public void setCompileTimeInitializer(Object compileTimeInitializer, Function0<?> factory) {
        this.compileTimeInitializer = compileTimeInitializer;
        this.compileTimeInitializerFactory = factory;
    }

    public KotlinType getType() {
        return type;
    }

    public boolean isVar() {
        return isVar;
    }

    @Override
    public MemberName getName() {
        return name;
    }

    @Override
    public Container getContainingDeclaration() {
        return containingDeclaration;
    }
}
