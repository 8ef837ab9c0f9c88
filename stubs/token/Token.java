package token;

/** Stands in for the path library's path token: whether it selects an array index. */
public interface Token {
    boolean isArrayIndex();
}
