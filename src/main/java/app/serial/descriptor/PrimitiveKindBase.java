/*
 * Abstract SerialKind subtype with no members, acting as a common supertype.
 */
package app.serial.descriptor;

public abstract class PrimitiveKindBase extends SerialKind {
}
