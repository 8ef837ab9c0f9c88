/*
 * Stand-in for the UI library's colour value (not in the tree under this name): the common type
 * of its colour kinds, of which ColorRef, a colour resource, is one.
 */
package app.richtext;

public interface ColorSpec {
}
