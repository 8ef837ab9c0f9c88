/*
 * Abstract SerialKind subtype with no members; CompositeKind extends it.
 */
package app.serial.descriptor;

public abstract class StructureKindBase extends SerialKind {
}
