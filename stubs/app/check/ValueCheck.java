/*
 * Stand-in for the window library's SpecificationComputer under this name (not served under it):
 * getValue() is compute(), dispatch(message, condition) is require.
 */
package app.check;

import kotlin.jvm.functions.Function1;

public abstract class ValueCheck {
    public abstract Object getValue();

    public abstract ValueCheck dispatch(String message, Function1 condition);
}
