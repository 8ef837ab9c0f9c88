package evaluator;

import java.util.List;

/** Stands in for the path library's evaluator that starts at an array index token. */
public final class IndexedEvaluator implements Evaluator {
    public final List tokens;
    public final int kind;

    public IndexedEvaluator(List tokens, int kind) {
        this.tokens = tokens;
        this.kind = kind;
    }
}
