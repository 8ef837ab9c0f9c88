/*
 * Sends analytics events to the Batch SDK from lists of typed attributes. trackEventWithCity and
 * trackAddedTrip build lists of StringAttribute and DateAttribute values, and sendEvent writes
 * each one into a BatchEventData before calling Batch.User.trackEvent. The city name comes from
 * the given or currently selected city id, looked up in CityCatalog. After an added-trip event,
 * the booking's order reference becomes the Batch user identifier. jsonToMap separately flattens a
 * JSONObject into string values.
 */
package app.analytics;

import com.batch.android.Batch;
import com.batch.android.BatchEventData;
import com.eltadex.esight.model.models.pass.BookingStatus;
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel;
import com.eltadex.esight.states.RootStateHolder;

import app.cities.CityCatalog;
import app.cities.CityEntry;
import app.citystate.CityState;
import kotlinx.datetime.ConvertersKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

/**
 * Object for sending Batch SDK analytics events
 */
public final class BatchEventTracker implements EventTracker {

    /**
     * Converts a {@link JSONObject} into a map of string values, JSON null becoming an empty string
     */
    public static LinkedHashMap<String, String> jsonToMap(JSONObject json) throws JSONException {
        // The keys iterator is wrapped as an Iterable only so it can drive the loop; that Iterable
        // returns the same iterator each time, so it can be walked just once.
        Iterator<String> keysIter = json.keys();
        Iterable<String> keys = () -> keysIter;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (Iterator keyIterator = keys.iterator(); keyIterator.hasNext();) {
            Object key = keyIterator.next();
            // Nested objects and arrays are stored as their JSON text through toString, and
            // numbers and booleans as their string form, e.g. 3 becomes "3".
            Object value = json.get((String) key);
            map.put(
                    (String) key,
                    Intrinsics.areEqual(value, JSONObject.NULL) ? "" : value.toString()
            );
        }
        return map;
    }

    /**
     * Create and send an event via Batch SDK
     *
     * @param eventName  Name of this event
     * @param attributes a list of {@link Attribute} for this event
     */
    public final void sendEvent(String eventName, java.util.List<? extends Attribute> attributes) {
        // Attributes are matched by concrete type, so only StringAttribute and DateAttribute are
        // written; any other subclass, and a null entry (instanceof is false for null), is dropped
        // without error.
        BatchEventData data = new BatchEventData();
        for (Attribute attribute : attributes) {
            if (attribute instanceof StringAttribute) {
                data.put(attribute.getName(), ((StringAttribute) attribute).value);
            } else if (attribute instanceof DateAttribute) {
                kotlinx.datetime.Instant value = ((DateAttribute) attribute).value;
                // A DateAttribute without a value adds no key at all, not an empty one.
                if (value != null) {
                    String name = attribute.getName();
                    // The kotlinx Instant is converted to java.time so its epoch milliseconds can
                    // build the java.util.Date put into the event data.
                    Instant instant = ConvertersKt.toJavaInstant(value);
                    long epochMillis;
                    try {
                        epochMillis = instant.toEpochMilli();
                    } catch (ArithmeticException e) {
                        // Out of range for milliseconds: clamp to the nearest bound
                        epochMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
                    }
                    data.put(name, new Date(epochMillis));
                }
            }
        }

        Batch.User.trackEvent(eventName, "", data);
    }

    /**
     * Sending event with provided data, prepending a {@link StringAttribute} with
     * key "city" when the city is known
     *
     * @param eventName       Name of this event
     * @param cityIdParameter city ID of this event, or null to use the currently selected city
     * @param attributes      list of attributes for this event
     */
    public final void trackEventWithCity(String eventName, String cityIdParameter, Attribute... attributes) {
        // Arrays.asList gives a fixed-size view of the varargs array; it is only read here and
        // concatenated into a new list below.
        List<Attribute> allEventAttributes = Arrays.asList(attributes);
        StringAttribute cityAttribute = null;
        String resolvedCityId = cityIdParameter;
        // With no explicit id, the root state's selected city is used; if none is selected, the
        // event goes out without a city.
        if (resolvedCityId == null) {
            CityState selectedCity = RootStateHolder.getRootState().getCity2();
            resolvedCityId = selectedCity != null ? selectedCity.info : null;
        }

        if (resolvedCityId != null) {
            CityEntry matchingCity = null;
            // Linear search of the catalog; the first entry with an equal id wins.
            for (Iterator iterator = CityCatalog.cities.iterator(); iterator.hasNext();) {
                CityEntry city = (CityEntry) iterator.next();
                if (Intrinsics.areEqual(city.id, resolvedCityId)) {
                    matchingCity = city;
                    break;
                }
            }
            String batchCityName = matchingCity != null ? matchingCity.name : null;
            if (batchCityName != null) {
                cityAttribute = new StringAttribute("city", batchCityName);
            }
        }
        // The city attribute always leads the list, even when null: an id absent from CityCatalog
        // leaves cityAttribute null, listOf(null) gives a one-element list holding null, and
        // sendEvent skips that entry, so only the caller's attributes are sent.
        this.sendEvent(eventName, CollectionsKt.plus(CollectionsKt.listOf(cityAttribute), allEventAttributes));
    }

    /**
     * Sends the "added_trip" event for a booking and sets its order reference as Batch identifier
     */
    public final void trackAddedTrip(CheckInResultNetworkModel.Booking booking) {
        CheckInResultNetworkModel.Booking.Product productModel = booking.product;
        String orderRef = booking.getOrderReference();
        StringAttribute bookingStatusAttribute;

        // A missing status is sent as an empty string, otherwise as the enum constant's name.
        BookingStatus status = booking.getStatus();
        bookingStatusAttribute = new StringAttribute(
                "booking_status",
                status == null ? "" : status.name()
        );

        // The flag records whether the reference was really absent, so the identifier below is set
        // only for a real reference and never for the empty-string fallback.
        boolean isOrderRefNull = false;
        if (orderRef == null) {
            isOrderRefNull = true;
            orderRef = "";
        }
        // Only the first category is reported; a missing product, a null list or an empty list all
        // give a null category and so an empty product_category.
        CheckInResultNetworkModel.Booking.Product.Category firstCategory =
                productModel == null || productModel.getCategories() == null
                ? null
                : (CheckInResultNetworkModel.Booking.Product.Category) CollectionsKt.firstOrNull(productModel.getCategories());
        // Each optional string field falls back to an empty string so its key is still sent, while
        // the two DateAttribute entries drop out of the event when their time is null, because
        // sendEvent skips null dates.
        List<Attribute> allAttributes = Arrays.asList(new Attribute[]{
                new StringAttribute("order_ref", orderRef),
                new StringAttribute(
                        "product_name",
                        productModel == null || productModel.getInternalName() == null
                        ? ""
                        : productModel.getInternalName()
                ),
                new StringAttribute(
                        "product_id",
                        productModel == null || productModel.getId() == null
                        ? ""
                        : productModel.getId()
                ),
                new StringAttribute(
                        "product_category",
                        firstCategory == null || firstCategory.getTitle() == null
                        ? ""
                        : firstCategory.getTitle()
                ),
                new DateAttribute("product_time_start", booking.availability.getLocalDateTimeStart()),
                new DateAttribute("product_time_end", booking.availability.getLocalDateTimeEnd()),
                new StringAttribute(
                        "product_city",
                        productModel == null || productModel.getLocation() == null
                        ? ""
                        : productModel.getLocation()
                ),
                bookingStatusAttribute,
                new StringAttribute(
                        "firstname",
                        booking.contact == null || booking.contact.getFirstName() == null
                        ? ""
                        : booking.contact.getFirstName()
                )
        });

        // The event is sent first; the identifier is saved afterwards, and only when the booking
        // had an order reference.
        this.sendEvent("added_trip", allAttributes);
        if (!isOrderRefNull) {
            Batch.User.editor().setIdentifier(orderRef).save();
        }
    }

    /**
     * Sends the added-trip event of an imported booking.
     */
    public final void trackBooking(CheckInResultNetworkModel.Booking booking) {
        trackAddedTrip(booking);
    }
}
