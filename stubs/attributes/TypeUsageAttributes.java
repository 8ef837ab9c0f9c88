/*
 * Stand-in for the Kotlin compiler's JavaTypeAttributes (bundled reflection internals, not served
 * under this name): how a Java type is used where it is resolved.
 */
package attributes;

public final class TypeUsageAttributes {
    public final int howThisTypeIsUsed;
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    public final Object upperBoundOfTypeParameter;

    public TypeUsageAttributes(int howThisTypeIsUsed, boolean isForAnnotationParameter, boolean isRaw,
            Object upperBoundOfTypeParameter) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.isRaw = isRaw;
        this.upperBoundOfTypeParameter = upperBoundOfTypeParameter;
    }
}
