/*
 * Four distinct shared instances of one structure kind; the class declares no fields or methods.
 */
package app.serial.descriptor;

public final class CompositeKind extends StructureKindBase {
    public static final CompositeKind VARIANT_1 = new CompositeKind();
    public static final CompositeKind VARIANT_2 = new CompositeKind();
    public static final CompositeKind VARIANT_3 = new CompositeKind();
    public static final CompositeKind VARIANT_4 = new CompositeKind();
}
