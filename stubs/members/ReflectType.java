/*
 * Stand-in for kotlin-reflect's ReflectJavaType (bundled reflection internals, not served under
 * this name): a Java type seen through reflection.
 */
package members;

import java.lang.reflect.Type;

public abstract class ReflectType {
    public final Type reflectType;

    protected ReflectType(Type reflectType) {
        this.reflectType = reflectType;
    }
}
