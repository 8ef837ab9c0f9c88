/*
 * Stand-in for the Kotlin compiler's KotlinClassFinder.Result.KotlinClass (bundled reflection
 * internals, not served under this name): the class a finder found.
 */
package kotlinclass;

public final class BinaryClassWrapper {
    public final KotlinJvmBinaryClass kotlinJvmBinaryClass;

    public BinaryClassWrapper(KotlinJvmBinaryClass kotlinJvmBinaryClass) {
        this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
    }
}
