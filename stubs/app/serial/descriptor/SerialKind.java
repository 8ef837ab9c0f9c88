/*
 * Stand-in for the serialization library's serial kind base (missing from the tree): the kind of
 * a serial descriptor, told apart by its class and identity.
 */
package app.serial.descriptor;

public abstract class SerialKind {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
