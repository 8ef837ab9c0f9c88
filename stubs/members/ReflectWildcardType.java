/*
 * Stand-in for kotlin-reflect's ReflectJavaWildcardType (bundled reflection internals, not served
 * under this name): a wildcard type.
 */
package members;

public final class ReflectWildcardType extends ReflectType {

    public ReflectWildcardType(java.lang.reflect.WildcardType reflectType) {
        super(reflectType);
    }
}
