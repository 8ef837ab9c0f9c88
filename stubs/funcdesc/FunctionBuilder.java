/*
 * Stand-in for the Kotlin compiler's FunctionEnhancementBuilder (bundled reflection internals, not
 * served under this name): a predefined Java signature's parameter and return types with the
 * qualifiers of each type and its arguments, by position.
 */
package funcdesc;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class FunctionBuilder {
    public final List<Pair<String, List<Builtins>>> parameters = new ArrayList<>();
    public Pair<String, List<Builtins>> returnType;

    public void function(String type, Builtins... qualifiers) {
        parameters.add(new Pair<>(type, ArraysKt.toList(qualifiers)));
    }

    public void returns(String type, Builtins... qualifiers) {
        returnType = new Pair<>(type, ArraysKt.toList(qualifiers));
    }
}
