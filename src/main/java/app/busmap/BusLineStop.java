/*
 * Immutable pairing of a bus stop with a bus line, where the stop must be non-null and the line
 * may be null.
 */
package app.busmap;

import com.eltadex.esight.model.models.buslines.BusLineEntity;
import com.eltadex.esight.model.models.buslines.BusStopEntity;
import kotlin.jvm.internal.Intrinsics;

public final class BusLineStop {
    public final BusLineEntity busLine;
    public final BusStopEntity busStop;

    public BusLineStop(BusLineEntity busLine, BusStopEntity busStop) {
        Intrinsics.checkNotNullParameter(busStop, "busStop");
        this.busLine = busLine;
        this.busStop = busStop;
    }
}
