/*
 * Stand-in for kotlin-reflect's ReflectJavaClassifierType (bundled reflection internals, not served
 * under this name): a class or type variable, possibly with arguments.
 */
package members;

public final class ReflectClassifierType extends ReflectType {

    public ReflectClassifierType(java.lang.reflect.Type reflectType) {
        super(reflectType);
    }
}
