/*
 * Stand-in for an R8-merged class under this name (several roles picked by an int; not served).
 * Kind 6 is WorkManager's OperationImpl: T(state) sets the operation's state.
 */
package o;

public class b_2 {
    public final int kind;
    public volatile Object state;

    public b_2(int kind) {
        this.kind = kind;
    }

    public void T(Object state) {
        this.state = state;
    }
}
