package cache;

import dispatchers.CacheDispatcher;
import kotlinx.coroutines.flow.Flow;

/** A running guide's playback, as the screens follow it: its state's dispatcher. */
public final class CacheHolder {
    public final Flow dispatcher;

    public CacheHolder(CacheDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
