/*
 * Stand-in for the Kotlin compiler's DFS.Neighbors (bundled reflection internals, renamed q9.a_2,
 * not served): the nodes a depth-first search goes on to from a node.
 */
package q9;

public interface a_2 {
    Iterable e(Object current);
}
