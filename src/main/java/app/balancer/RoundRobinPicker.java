/*
 * Hands out subchannels from a fixed, non-empty list in rotating order. All threads share one
 * atomic index. Equivalence ignores order and the current position.
 */
package app.balancer;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import core.PickResult;
import core.Subchannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends AbstractPicker {
    public final List subchannelPickers;

    /**
     * Index of the last picked entry; the updater below finds this field by its name.
     */
    public volatile int b;
    public static final AtomicIntegerFieldUpdater indexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");

    public RoundRobinPicker(ArrayList subchannelPickers, int offset) {
        Preconditions.checkArgument(!subchannelPickers.isEmpty(), "empty list");
        this.subchannelPickers = subchannelPickers;
        // Starting one before the offset makes the first pick land on the offset itself: offset 2
        // sets b to 1, and the first increment yields index 2.
        b = offset - 1;
    }

    @Override
    public PickResult createBuilder() {
        List subchannelPickers = this.subchannelPickers;
        int size = subchannelPickers.size();
        // Under concurrent calls the counter can run past the list end. The modulo still keeps the
        // returned index in range: with size 3 and a counter of 4, index 1 is picked. The
        // compare-and-set then tries to wind the shared counter back; if another thread changed it
        // first, the set fails and a later call wraps again.
        int indexUpdate = indexUpdater.incrementAndGet(this);
        if (indexUpdate >= size) {
            int oldIndexUpdate = indexUpdate;
            indexUpdate %= size;
            indexUpdater.compareAndSet(this, oldIndexUpdate, indexUpdate);
        }
        return PickResult.forSubchannel((Subchannel) subchannelPickers.get(indexUpdate));
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(RoundRobinPicker.class)
                .add("list", this.subchannelPickers)
                .toString();
    }

    @Override
    public boolean isEquivalent(AbstractPicker other) {
        if (!(other instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker that = (RoundRobinPicker) other;
        RoundRobinPicker thisWrapper = this;
        RoundRobinPicker thatWrapper = that;
        if (thatWrapper == thisWrapper) {
            return true;
        }
        List thisList = thisWrapper.subchannelPickers;
        List thatList = thatWrapper.subchannelPickers;
        // Only size and membership count: [a,b] matches [b,a], and with duplicates [a,a,b] matches
        // [a,b,b].
        return ((thisList.size() == thatList.size()) && new HashSet(thisList).containsAll(thatList));

    }
}
