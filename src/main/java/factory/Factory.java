/*
 * Lets callers get new objects without knowing how they are built.
 */
package factory;

public interface Factory {
    Object create() throws IllegalAccessException, InstantiationException;
}
