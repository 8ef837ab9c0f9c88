package evaluator;

import java.util.List;

/** Stands in for the path library's evaluator that walks the tokens from the first. */
public final class TokenEvaluator implements Evaluator {
    public final List tokens;

    public TokenEvaluator(List tokens) {
        this.tokens = tokens;
    }
}
