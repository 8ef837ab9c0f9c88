/*
 * Converts a bus-stop network response into a list of BusStopEntity values, one per annotated line
 * stop. Stops are first sorted with the comparator built by i_2(5), and output order follows that
 * sort. Each stop's street number, street and city are merged into one comma-separated address
 * line that skips blank parts. Coordinates are parsed from strings, and a missing INSEE code or
 * post code becomes an empty string.
 */
package com.eltadex.esight.model.models.buslines;

import androidx.coordinatorlayout.widget.i_2;

import collections.IterableExtensions;

import iterables.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BusStopMapper {
    /**
     * Only the chain from result to annotatedLineStops is dereferenced without checks, so each
     * link must be non-null. A stop whose latitude or longitude is null or not a number makes
     * parseDouble throw, and the whole list is lost.
     */
    public static final ArrayList toBusStopEntities(BusStopNetworkModel busStopNetworkModel) {
        Iterable iterable = IterableExtensions.sortedWith(busStopNetworkModel.result.siri.thermometer.annotatedLineStops, new i_2(5));
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator stopIterator = iterable.iterator();
        while (stopIterator.hasNext()) {
            BusStopNetworkModel.Result.Siri.Thermometer.AnnotatedLineStop annotatedLineStop = (BusStopNetworkModel.Result.Siri.Thermometer.AnnotatedLineStop) stopIterator.next();
            // Slots are ordered number, street, city, and empty strings are turned into null so
            // filterNotNull drops them; e.g. "", "Main St", "Springfield" joins to "Main St,
            // Springfield".
            String[] addressParts = new String[3];
            String streetNumber = annotatedLineStop.streetNumber;
            if (streetNumber == null || streetNumber.length() <= 0) {
                streetNumber = null;
            }
            addressParts[0] = streetNumber;
            String street = annotatedLineStop.street;
            if (street == null || street.length() <= 0) {
                street = null;
            }
            addressParts[1] = street;
            String city = annotatedLineStop.city;
            String nonEmptyCity = null;
            if (city != null && city.length() > 0) {
                nonEmptyCity = city;
            }
            addressParts[2] = nonEmptyCity;
            String addressLine = IterableExtensions.joinToString(IterableExtensions.filterNotNull(kotlin.collections.ArraysKt.asList(addressParts)), ", ", null, null, null, 62);
            String stopId = annotatedLineStop.stopId;
            String stopName = annotatedLineStop.stopName;
            String routeId = annotatedLineStop.routeId;
            String insee = annotatedLineStop.inseeCommune;
            if (insee == null) {
                insee = "";
            }
            double stopLat = Double.parseDouble(annotatedLineStop.stopLat);
            double stopLon = Double.parseDouble(annotatedLineStop.stopLon);
            String id = annotatedLineStop.id;
            String stopCode = annotatedLineStop.stopCode;
            int ordre = annotatedLineStop.ordre;
            String stopRef = annotatedLineStop.stopRef;
            // Unlike the address, this keeps the raw city, so an empty city stays "" and only null
            // is replaced.
            String cityName = city == null ? "" : city;
            // Holds the route id of each line serving the stop, in list order, with null route ids
            // left out.
            ArrayList lines = new ArrayList();
            Iterator lineIterator = annotatedLineStop.lines.iterator();
            while (lineIterator.hasNext()) {
                String lineRouteId = ((BusStopNetworkModel.Result.Siri.Thermometer.AnnotatedLineStop.Line) lineIterator.next()).routeId;
                if (lineRouteId != null) {
                    lines.add(lineRouteId);
                }
            }
            String postCode = annotatedLineStop.postCode;
            if (postCode == null) {
                postCode = "";
            }
            arrayList.add(new BusStopEntity(stopRef, id, routeId, stopId, insee, stopName, stopLat, stopLon, stopCode, ordre, addressLine, cityName, lines, postCode));
        }
        return arrayList;
    }
}
