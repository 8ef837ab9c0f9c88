/*
 * Stand-in for the Kotlin compiler's DescriptorKindFilter (bundled reflection internals, not
 * served under this name): which kinds of declarations a scope is asked for, as a mask.
 */
package scopes;

public final class DescriptorKindFilter {
    /** Classes, objects and type aliases. */
    public static final DescriptorKindFilter CLASSIFIERS = new DescriptorKindFilter(3);

    public final int kindMask;

    private DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
