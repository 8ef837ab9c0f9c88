package app.notify;

import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity;
import com.eltadex.esight.model.models.zenbus.TimeRangeEntity;

import j$.time.Clock;
import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Suspend lambda that reduces a list of alerts to those active now; create copies the list into a
 * fresh instance for each call.
 */
public final class ActiveAlertFilter extends z6.h_2 implements e7.c_2 {

    public Object alerts;

    public ActiveAlertFilter(x6.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final x6.d_2 create(Object obj, x6.d_2 continuation) {
        ActiveAlertFilter activeAlertFilter = new ActiveAlertFilter(continuation);
        activeAlertFilter.alerts = obj;
        return activeAlertFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveAlertFilter) create((List) obj, (x6.d_2) obj2)).invokeSuspend(t6.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e6.b_2.C1(obj);
        List list = (List) this.alerts;
        // Returns a new list in the input order; the input list is not changed.
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            NotifyAlertEntity notifyAlertEntity = (NotifyAlertEntity) item;
            v9.j_2.Companion.getClass();
            // The clock is read once per alert, so alerts in one pass may be checked against
            // slightly different instants.
            Instant instant = Clock.systemUTC().instant();
            i6.a_2.Y(instant, "systemUTC().instant()");
            v9.j_2 now = new v9.j_2(instant);
            // An alert with an empty period list is always kept.
            boolean isEmpty = notifyAlertEntity.activePeriod.isEmpty();
            // An alert is kept when it has no period or one of its periods contains the current instant
            boolean active = true;
            if (!isEmpty) {
                List activePeriod = notifyAlertEntity.activePeriod;
                active = false;
                if (!(activePeriod instanceof Collection) || !activePeriod.isEmpty()) {
                    Iterator it = activePeriod.iterator();
                    while (it.hasNext()) {
                        TimeRangeEntity timeRangeEntity = (TimeRangeEntity) it.next();
                        v9.j_2 start = timeRangeEntity.start;
                        Instant current = now.a;
                        // Both bounds are exclusive and a null bound is open. With start 10:00 and
                        // end 11:00, an instant of exactly 10:00 or 11:00 is not active, but 10:30
                        // is.
                        if (start == null || current.compareTo(start.a) > 0) {
                            v9.j_2 end = timeRangeEntity.end;
                            if (end == null || current.compareTo(end.a) < 0) {
                                active = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (active) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
