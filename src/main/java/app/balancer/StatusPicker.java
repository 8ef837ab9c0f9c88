/*
 * Answers every pick from one fixed, non-null status: no result when the status is OK, and an
 * error pick otherwise.
 */
package app.balancer;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import core.PickResult;
import core.Status;

/** Picker that returns a predetermined status. */
public final class StatusPicker extends AbstractPicker {
    public final Status status;

    public StatusPicker(Status status) {
        this.status = Preconditions.checkNotNull(status, "status");
    }

    @Override
    public PickResult createBuilder() {
        return status.isOk() ? PickResult.NO_RESULT : PickResult.forError(status);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(StatusPicker.class)
                .add("status", status)
                .toString();
    }

    @Override
    public boolean isEquivalent(AbstractPicker other) {
        if (other instanceof StatusPicker) {
            StatusPicker that = (StatusPicker) other;
            // Equal statuses match, and so do any two OK statuses even when they are not equal. A
            // picker of another type never matches.
            return Objects.equal(this.status, that.status)
                || (this.status.isOk() && that.status.isOk());
        }
        return false;
    }
}
