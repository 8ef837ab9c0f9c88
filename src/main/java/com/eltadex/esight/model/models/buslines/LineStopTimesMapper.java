/*
 * Turns a line's daily stop-times response into a BusStopTimesEntity holding a service status,
 * per-stop data and trip ids. hasAnyStopTimes walks the nullable direction, detail and stops chain
 * and reports whether any stop has times, and toBusStopTimesEntity uses it to decide whether to
 * compute a status at all. The status stays Unknown for "Thematic" lines or lines with no times.
 * Otherwise it compares the current local hour and minute with the first time of the first stop
 * and the last time of the last stop to choose Active or Inactive. Stop data and trip ids fall
 * back to shared empty instances when the chain is broken.
 */
package com.eltadex.esight.model.models.buslines;

import collections.EmptyListSingleton;
import collections.EmptyMapSingleton;
import collections.IterableExtensions;

import common.AppContexts;

import datetime.DateTimeValue;
import datetime.TimeValue;
import datetime.ZoneIds;

import iterables.CollectionUtils;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import maps.MapSizing;

import kotlin.jvm.internal.Intrinsics;

import status.ServiceStatus;

import text.Strings;

public abstract class LineStopTimesMapper {
    /**
     * Each null link from direction down to the stop collection yields false. The scan stops at
     * the first stop whose times map is non-empty, so each stop visited must have a non-null times
     * map.
     */
    public static final boolean hasAnyStopTimes(LineStopTimesNetworkModel lineStopTimesNetworkModel) {
        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction direction = lineStopTimesNetworkModel.result.siri.lineDayStopTimes.annotatedLineST.direction;
        if (direction != null) {
            LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 d0 = direction.detail;
            if (d0 != null) {
                Map<Integer, LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop> map = d0.stops;
                if (map != null) {
                    Collection<LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop> values = map.values();
                    if (values != null) {
                        Iterable iterable = (Iterable) values;
                        boolean hasTimes = false;
                        // An empty stops map skips the loop and returns false.
                        if (!((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (!((LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop) it.next()).times.isEmpty()) {
                                    hasTimes = true;
                                    break;
                                }
                            }
                        }
                        return hasTimes;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static final BusStopTimesEntity toBusStopTimesEntity(LineStopTimesNetworkModel lineStopTimesNetworkModel) {
        LineStopTimesNetworkModel.Result result = lineStopTimesNetworkModel.result;
        // Exact, case-sensitive match; a null category compares unequal without throwing.
        boolean thematic = Intrinsics.areEqual(result.siri.lineDayStopTimes.annotatedLineST.categ, "Thematic");
        // Remains Unknown whenever the branch below is skipped, that is for thematic lines or
        // lines without any stop times.
        ServiceStatus serviceStatus = ServiceStatus.Unknown;
        LineStopTimesNetworkModel.Result.Siri siri = result.siri;
        if (!thematic && hasAnyStopTimes(lineStopTimesNetworkModel)) {
            if (hasAnyStopTimes(lineStopTimesNetworkModel)) {
                LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction direction = siri.lineDayStopTimes.annotatedLineST.direction;
                boolean inService = false;
                LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 detail;
                int nbColsTimes;
                if (direction != null && (detail = direction.detail) != null) {
                    nbColsTimes = detail.nbColsTimes;
                } else {
                    nbColsTimes = 0;
                }
                // A missing detail or a column count of zero or less marks the line Inactive
                // without looking at times.
                if (nbColsTimes > 0) {
                    LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop lastStop = null;
                    LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 firstDetail;
                    Map firstStops;
                    Collection firstStopValues;
                    LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop firstStop;
                    // "First" and "last" stop mean first and last in the stops map's iteration
                    // order, so the result depends on that map keeping service order.
                    if (direction != null && (firstDetail = direction.detail) != null && (firstStops = firstDetail.stops) != null && (firstStopValues = firstStops.values()) != null) {
                        firstStop = (LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop) IterableExtensions.firstOrNull((Iterable) firstStopValues);
                    } else {
                        firstStop = null;
                    }
                    LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction direction2 = siri.lineDayStopTimes.annotatedLineST.direction;
                    if (direction2 != null) {
                        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 d02 = direction2.detail;
                        if (d02 != null) {
                            Map map = d02.stops;
                            if (map != null) {
                                Collection values2 = map.values();
                                if (values2 != null) {
                                    lastStop = (LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop) IterableExtensions.lastOrNull((Iterable) values2);
                                }
                            }
                        }
                    }
                    String lastTime = "";
                    Map firstTimes;
                    Collection firstTimeValues;
                    String firstTime;
                    // A missing first time becomes "", which does not split into two parts, so
                    // started is false and the line ends up Inactive.
                    if (firstStop == null || (firstTimes = firstStop.times) == null || (firstTimeValues = firstTimes.values()) == null
                            || (firstTime = (String) IterableExtensions.firstOrNull((Iterable) firstTimeValues)) == null) {
                        firstTime = "";
                    }
                    // Only a value with exactly two colon-separated parts, such as "06:30", is
                    // used; any other shape counts as not started. Non-numeric parts make parseInt
                    // throw.
                    List startParts = Strings.split(firstTime, new String[]{":"}, 0, 6);
                    boolean started;
                    if (startParts.size() == 2) {
                        // The current instant is converted to the device's default zone, and
                        // today's date is copied into the start value so only hour and minute
                        // decide the result.
                        Instant instant = Clock.systemUTC().instant();
                        TimeValue nowInstant = new TimeValue(instant);
                        ZoneId systemDefault = ZoneId.systemDefault();
                        DateTimeValue now = AppContexts.toLocalDateTime(nowInstant, ZoneIds.wrapZone(systemDefault));
                        LocalDateTime nowDateTime = now.value;
                        DateTimeValue startDateTime = new DateTimeValue(nowDateTime.getYear(), nowDateTime.getMonthValue(), nowDateTime.getDayOfMonth(),
                                Integer.parseInt((String) startParts.get(0)), Integer.parseInt((String) startParts.get(1)));
                        // Compares hour first, then minute, and counts the exact minute as
                        // started; e.g. first time "06:30" at 07:15 gives 7 > 6, true, while at
                        // 06:10 the hours tie and 10 >= 30 is false.
                        started = now.getHour() > startDateTime.getHour() || now.getHour() == startDateTime.getHour() && now.getMinute() >= startDateTime.getMinute();
                    } else {
                        started = false;
                    }
                    // The end check runs only after the start check passes, so a line not yet
                    // started is Inactive no matter its last time.
                    if (started) {
                        if (lastStop != null) {
                            Map lastTimes = lastStop.times;
                            if (lastTimes != null) {
                                Collection lastTimeValues = lastTimes.values();
                                if (lastTimeValues != null) {
                                    String lastValue = (String) IterableExtensions.lastOrNull((Iterable) lastTimeValues);
                                    if (lastValue != null) {
                                        lastTime = lastValue;
                                    }
                                }
                            }
                        }
                        // Same two-part rule as the start time; an empty or malformed last time
                        // gives notEnded false and so Inactive.
                        List endParts = Strings.split(lastTime, new String[]{":"}, 0, 6);
                        boolean notEnded;
                        if (endParts.size() == 2) {
                            Instant instant = Clock.systemUTC().instant();
                            TimeValue nowInstant = new TimeValue(instant);
                            ZoneId systemDefault = ZoneId.systemDefault();
                            DateTimeValue now = AppContexts.toLocalDateTime(nowInstant, ZoneIds.wrapZone(systemDefault));
                            LocalDateTime nowDateTime = now.value;
                            DateTimeValue endDateTime = new DateTimeValue(nowDateTime.getYear(), nowDateTime.getMonthValue(), nowDateTime.getDayOfMonth(),
                                    Integer.parseInt((String) endParts.get(0)), Integer.parseInt((String) endParts.get(1)));
                            // Inclusive at the last minute: last time "22:45" at 22:45 is still
                            // running, while at 23:00 the check fails because 23 < 22 is false.
                            notEnded = now.getHour() < endDateTime.getHour() || now.getHour() == endDateTime.getHour() && now.getMinute() <= endDateTime.getMinute();
                        } else {
                            notEnded = false;
                        }
                        if (notEnded) {
                            inService = true;
                        }
                    }
                    if (inService) {
                        serviceStatus = ServiceStatus.Active;
                    } else {
                        serviceStatus = ServiceStatus.Inactive;
                    }
                } else {
                    serviceStatus = ServiceStatus.Inactive;
                }
            } else {
                serviceStatus = ServiceStatus.Inactive;
            }
        }
        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction direction3 = siri.lineDayStopTimes.annotatedLineST.direction;
        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 detail3;
        Map stops3;
        Map stopData;
        // A LinkedHashMap keeps the source map's iteration order and keys, wrapping each stop's
        // ref and times in a StopData.
        if (direction3 != null && (detail3 = direction3.detail) != null && (stops3 = detail3.stops) != null) {
            int capacity = MapSizing.mapCapacity(stops3.size());
            stopData = new LinkedHashMap<>(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) stops3.entrySet()) {
                stopData.put(entry.getKey(),
                        new StopData(((LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop) entry.getValue()).ref,
                        ((LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Stop) entry.getValue()).times));
            }
        } else {
            stopData = EmptyMapSingleton.INSTANCE;
        }
        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction direction4 = siri.lineDayStopTimes.annotatedLineST.direction;
        LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0 detail4;
        Map trips;
        Collection tripValues;
        List tripIds;
        // Trip ids are gathered in the trips map's value order, and null ids are kept.
        if (direction4 != null && (detail4 = direction4.detail) != null && (trips = detail4.trips) != null && (tripValues = trips.values()) != null) {
            Iterable iterable = (Iterable) tripValues;
            ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            tripIds = ids;
            for (LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Trip trip : (Iterable<LineStopTimesNetworkModel.Result.Siri.LineDayStopTimes.AnnotatedLineST.Direction.D0.Trip>) iterable) {
                ids.add(trip.id);
            }
        } else {
            // With any link of the chain null, the entity gets the shared empty list instead of a
            // new one.
            tripIds = EmptyListSingleton.INSTANCE;
        }
        return new BusStopTimesEntity(serviceStatus, stopData, tripIds);
    }
}
