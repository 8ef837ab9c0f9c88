/*
 * Stand-in for the Kotlin compiler's ProtoContainer (bundled reflection internals, not served
 * under this name): the class or package whose metadata holds a member.
 */
package deserialization;

public interface ContainerKey {
}
