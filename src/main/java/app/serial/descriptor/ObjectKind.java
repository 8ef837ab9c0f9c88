/*
 * Shared singleton serial kind, exposed as INSTANCE, with no members.
 */
package app.serial.descriptor;

public final class ObjectKind extends SerialKind {

    public static final ObjectKind INSTANCE = new ObjectKind();
}
