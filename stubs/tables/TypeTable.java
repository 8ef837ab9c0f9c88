/*
 * Stand-in for the Kotlin metadata's TypeTable (bundled reflection internals, not served under
 * this name): the types of a class or package, by index.
 */
package tables;

import protos.TypeMessage;

public interface TypeTable {
    TypeMessage get(int index);
}
