package dispatchers;

import audio.PlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The playing guide's playback state as a flow: collectors get the latest state, then each new
 * one. It starts with no state (null).
 */
public final class CacheDispatcher implements Flow<PlaybackState> {
    public final MutableStateFlow<PlaybackState> state = StateFlowKt.MutableStateFlow(null);

    public final PlaybackState getValue() {
        return state.getValue();
    }

    /** Publishes the playback state to the collectors. */
    public final void publish(PlaybackState value) {
        state.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<? super PlaybackState> collector, Continuation<? super Unit> continuation) {
        return state.collect(collector, continuation);
    }
}
