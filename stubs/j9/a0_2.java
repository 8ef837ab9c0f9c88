/*
 * Stand-in for the Kotlin compiler's KotlinType (bundled reflection internals, renamed j9.a0_2, not
 * served): a type, made by its constructor.
 */
package j9;

public abstract class a0_2 {
    /** The type's constructor. */
    public abstract Constructor u0();

    /** A type constructor: what declares the type. */
    public interface Constructor {
        /** The class or type parameter declaring the type. */
        Object e();
    }
}
