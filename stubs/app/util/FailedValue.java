/*
 * Stand-in for the window library's FailedSpecification under this name (not served under it):
 * verification mode 0 (strict) throws, 1 (log) logs, 2 (quiet) gives null; further checks keep it.
 */
package app.util;

import app.check.ValueCheck;

import kotlin.jvm.functions.Function1;

public final class FailedValue extends ValueCheck {
    public final String tag;
    public final String message;
    public final BookingStatus logger;
    public final int verificationMode;

    public FailedValue(Object value, String tag, String message, BookingStatus logger, int verificationMode) {
        this.tag = tag;
        this.message = message + " value: " + value;
        this.logger = logger;
        this.verificationMode = verificationMode;
    }

    @Override
    public Object getValue() {
        switch (this.verificationMode) {
            case 0:
                throw new IllegalStateException(this.message);
            case 1:
                this.logger.debug(this.tag, this.message);
                return null;
            default:
                return null;
        }
    }

    @Override
    public ValueCheck dispatch(String message, Function1 condition) {
        return this;
    }
}
