/*
 * Stand-in for Room's RoomDatabase under its R8 name (not served under this name): c() begins a
 * transaction, m() marks it successful, j() ends it.
 */
package f1;

public abstract class y_2 {
    public abstract void c();

    public abstract void m();

    public abstract void j();
}
