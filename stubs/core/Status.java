/*
 * Stand-in for the RPC library's call status (renamed core.Status, not served here): a code, 0 for
 * OK, and a description.
 */
package core;

public final class Status {

    public static final Status OK = new Status(0, null);

    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
