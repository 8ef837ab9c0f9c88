/*
 * Stand-in for the RPC library's pick result (renamed core.PickResult, not served here): the
 * subchannel a picker chose, or the error status of a failed pick, or neither.
 */
package core;

public final class PickResult {

    /** No subchannel yet and no error: the call waits for the next picker. */
    public static final PickResult NO_RESULT = new PickResult(null, null);

    public final Subchannel subchannel;
    public final Status status;

    private PickResult(Subchannel subchannel, Status status) {
        this.subchannel = subchannel;
        this.status = status;
    }

    public static PickResult forSubchannel(Subchannel subchannel) {
        if (subchannel == null) {
            throw new NullPointerException("subchannel");
        }
        return new PickResult(subchannel, null);
    }

    public static PickResult forError(Status status) {
        if (status.isOk()) {
            throw new IllegalArgumentException("error status shouldn't be OK");
        }
        return new PickResult(null, status);
    }
}
