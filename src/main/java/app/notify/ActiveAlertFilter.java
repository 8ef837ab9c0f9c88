/*
 * Filters a list of alerts down to those active at the current instant, as a two-argument suspend
 * lambda. invoke casts its first argument to List, and create stores that list in a fresh
 * instance. invokeSuspend then walks the list once and returns a new ArrayList of the kept alerts
 * in their original order; the input list is only read. No suspension point is reached, so
 * invokeSuspend finishes within the call that starts it.
 */
package app.notify;

import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity;
import com.eltadex.esight.model.models.zenbus.TimeRangeEntity;

import java.time.Clock;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.ConvertersKt;
import kotlin.ResultKt;

public final class ActiveAlertFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. An instance built with the plain constructor still has null here, and
     * invokeSuspend then fails with NullPointerException when it iterates.
     */
    public Object alerts;

    public ActiveAlertFilter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveAlertFilter activeAlertFilter = new ActiveAlertFilter(continuation);
        activeAlertFilter.alerts = obj;
        return activeAlertFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create, so each call filters its own list on its own instance.
        return ((ActiveAlertFilter) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; on the normal path it is Unit.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.alerts;
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            NotifyAlertEntity notifyAlertEntity = (NotifyAlertEntity) item;
            kotlinx.datetime.Instant.Companion.getClass();
            // The clock is read again for every alert, so in a long list the later alerts are
            // judged against a slightly later instant.
            Instant instant = Clock.systemUTC().instant();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
            kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(instant);
            boolean isEmpty = notifyAlertEntity.getActivePeriod().isEmpty();
            // An alert is kept when it has no period or one of its periods contains the current instant
            boolean active = true;
            if (!isEmpty) {
                List activePeriod = notifyAlertEntity.getActivePeriod();
                active = false;
                if (!(activePeriod instanceof Collection) || !activePeriod.isEmpty()) {
                    Iterator it = activePeriod.iterator();
                    while (it.hasNext()) {
                        TimeRangeEntity timeRangeEntity = (TimeRangeEntity) it.next();
                        kotlinx.datetime.Instant start = timeRangeEntity.getStart();
                        Instant current = ConvertersKt.toJavaInstant(now);
                        // Both bounds are strict, and a null bound is open. For a period from
                        // 10:00 to 12:00, 11:00 keeps the alert, while exactly 10:00 or exactly
                        // 12:00 does not.
                        if (start == null || current.compareTo(ConvertersKt.toJavaInstant(start)) > 0) {
                            kotlinx.datetime.Instant end = timeRangeEntity.getEnd();
                            if (end == null || current.compareTo(ConvertersKt.toJavaInstant(end)) < 0) {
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
