/*
 * Stand-in for the Kotlin compiler's JavaTypeResolver as R8 names it (bundled reflection internals,
 * not served): the type resolver of a resolver context and its type parameter resolver.
 */
package j2;

public final class h_2 {
    public final Object context;
    public final f8.g_2 typeParameterResolver;

    public h_2(Object context, f8.g_2 typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
