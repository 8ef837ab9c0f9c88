/*
 * Stand-in for kotlin-reflect's ReflectJavaArrayType (bundled reflection internals, not served
 * under this name): an array type.
 */
package members;

public final class ReflectArrayType extends ReflectType {

    public ReflectArrayType(java.lang.reflect.Type reflectType) {
        super(reflectType);
    }
}
