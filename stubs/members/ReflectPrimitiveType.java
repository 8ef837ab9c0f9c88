/*
 * Stand-in for kotlin-reflect's ReflectJavaPrimitiveType (bundled reflection internals, not served
 * under this name): a primitive type.
 */
package members;

public final class ReflectPrimitiveType extends ReflectType {

    public ReflectPrimitiveType(Class<?> reflectType) {
        super(reflectType);
    }
}
