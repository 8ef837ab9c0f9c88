package evaluator;

/** Stands in for the path library's evaluator of a token list. */
public interface Evaluator {
}
