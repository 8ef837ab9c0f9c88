/*
 * Stand-in for kotlin-reflect's KClassImpl (bundled reflection internals, renamed o7.z_2, not
 * served): a reflected class, over its Java class.
 */
package o7;

public class z_2 {
    public final Class<?> b;

    public z_2(Class<?> jClass) {
        this.b = jClass;
    }
}
