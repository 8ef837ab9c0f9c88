/*
 * Stand-in for the Kotlin compiler's SimpleTypeImpl (bundled reflection internals, not served
 * under this name): a class's type, with no arguments.
 */
package types;

public final class ClassType implements SimpleType {
    private final TypeConstructor constructor;
    private final boolean nullable;

    public ClassType(TypeConstructor constructor, boolean nullable) {
        this.constructor = constructor;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public String toString() {
        return constructor + (nullable ? "?" : "");
    }
}
