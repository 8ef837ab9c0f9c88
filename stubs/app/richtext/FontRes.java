/*
 * Stand-in for the UI library's font reference (not in the tree under this name): built with no
 * argument, it names the default font.
 */
package app.richtext;

public final class FontRes {
}
