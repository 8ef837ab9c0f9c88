/*
 * Stand-in for the keyed flag source that Texts.getBooleanChecked reads (no such type in the tree
 * or a served library): the flag under a key, or null when it has none.
 */
package app.config;

public interface BooleanSource {
    Boolean getBoolean(int key);
}
