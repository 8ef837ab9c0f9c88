package path;

import java.util.List;

import evaluator.Evaluator;

/** Stands in for the path library's compiled path: a list of tokens and how to evaluate it. */
public interface TokenPath {
    Evaluator evaluate();

    List getTokens();

    boolean isSingleArrayIndex();
}
