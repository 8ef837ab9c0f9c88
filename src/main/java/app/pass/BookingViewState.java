/*
 * Builds the screen section for one booking from a check-in result. The constructor makes one QR
 * code entry per unit item and formats the start date and hour. It also works out the reference
 * line and product texts, packs them into a BookingItem, and groups unit items by passenger type
 * into labelled rows for the tickets list. The QR code list is exposed as the header, the
 * BookingItem as the item and the tickets list as the footer.
 */
package app.pass;

import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel;

import app.city.LazyDelegates;
import app.passengers.PassengerType;
import app.richtext.ResColor;
import format.DateFormatter;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.text.StringBuilders;
import datetime.TimeValue;
import app.ui.ListContent;
import app.ui.ListHolder;
import app.ui.PagerBinding;
import app.ui.QrCodeList;
import app.ui.TicketsList;
import app.ui.TicketsListBinding;
import app.ui.ViewState;
import app.ui.horizontal.SwitchableSection;

import dradezo.PresenterHolder;

import java.time.Instant;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingViewState extends SwitchableSection {
    public final ListHolder qrCodes;
    public final ListHolder tickets;
    public final BookingItem content;

    public BookingViewState(CheckInResultNetworkModel.Booking item) {
        super(1);
        Intrinsics.checkNotNullParameter(item, "booking");
        Iterable unit = item.unitItems;
        // The capacity is the collection size, or 10 when unitItems is an Iterable that is not a
        // Collection.
        int itemsSize = CollectionsKt.collectionSizeOrDefault(unit, 10);
        ArrayList items = new ArrayList<>(itemsSize);

        for (Object next : unit) {
            CheckInResultNetworkModel.Booking.UnitItem unitItem = (CheckInResultNetworkModel.Booking.UnitItem) next;
            // Each entry's first value is the passenger's name.
            String unitId = unitItem.passenger.name;
            String supplier = unitItem.supplier;
            if (supplier == null) {
                supplier = "";
            }

            // The code stays empty when there is no ticket, no delivery options, no QRCODE option,
            // or that option's value is null.
            String qrCode = "";
            CheckInResultNetworkModel.Booking.UnitItem.Ticket ticket = unitItem.ticket;
            if (ticket != null) {
                Iterable options = ticket.deliveryOptions;
                if (options != null) {
                    // First delivery option of type QRCODE, if any.
                    CheckInResultNetworkModel.Booking.UnitItem.Ticket.DeliveryOption deliveryOption = null;
                    for (Object option : options) {
                        // The match is exact and case-sensitive; areEqual also accepts a null type
                        // without throwing.
                        if (Intrinsics.areEqual(((CheckInResultNetworkModel.Booking.UnitItem.Ticket.DeliveryOption) option).type, "QRCODE")) {
                            deliveryOption = (CheckInResultNetworkModel.Booking.UnitItem.Ticket.DeliveryOption) option;
                            break;
                        }
                    }

                    if (deliveryOption != null) {
                        String value = deliveryOption.value;
                        if (value != null) {
                            qrCode = value;
                        }
                    }
                }
            }

            // There is one entry per unit item, in input order, even when its code is empty.
            items.add(new QrCodeEntry(unitId, supplier, qrCode));
        }

        this.qrCodes = new ListHolder(items);
        // Starts with an empty ListContent; the rows are set at the end of the constructor.
        this.tickets = new ListHolder(new ListContent(), false, false, 14);
        AuthService authService = ServiceLocator.authService;
        CheckInResultNetworkModel.Booking.Availability availability = item.availability;
        TimeValue startTime = availability.startTime;
        String arrivalDate;
        if (startTime != null) {
            // Date only, in the app's shared date format; a null start time gives an empty date.
            DateFormat dateFormat = app.format.FormattersKt.getDateFormatter().getDateFormat();
            Instant instant = startTime.instant;
            long epochMillis;
            try {
                // toEpochMilli throws ArithmeticException when the instant does not fit in a long
                // of milliseconds, roughly 292 million years on either side of 1970.
                epochMillis = instant.toEpochMilli();
            } catch (ArithmeticException e) {
                // Instants outside the millisecond range are clamped.
                epochMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
            }
            arrivalDate = dateFormat.format(new Date(epochMillis));
            Intrinsics.checkNotNullExpressionValue(arrivalDate, "sdf.format(Date(instant.toEpochMilliseconds()))");
        } else {
            arrivalDate = "";
        }

        Boolean allDay = availability.allDay;
        // allDay must be set; checkNotNull throws when it is null.
        Intrinsics.checkNotNull(allDay);
        TimeValue hourTime;
        String arrivalHour;
        // The hour is filled only for timed bookings. An all-day booking or a missing start time
        // gives an empty hour, and out-of-range instants are clamped the same way as for the date.
        if (!allDay && (hourTime = availability.startTime) != null) {
            DateFormat hourFormat = app.format.FormattersKt.getTimeFormatter().getDateFormat();
            Instant instant = hourTime.instant;
            long epochMillis;
            try {
                epochMillis = instant.toEpochMilli();
            } catch (ArithmeticException e) {
                epochMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
            }
            arrivalHour = hourFormat.format(new Date(epochMillis));
            Intrinsics.checkNotNullExpressionValue(arrivalHour, "sdf.format(Date(instant.toEpochMilliseconds()))");
        } else {
            arrivalHour = "";
        }

        String meetingPointValue = item.meetingPoint;
        String meetingPoint = meetingPointValue == null ? "" : meetingPointValue;
        String bookingNumber = item.bookingNumber;
        CheckInResultNetworkModel.Booking.Contact contact = item.contact;
        String reference;
        // Example cases, with number 123 and contact reference AB. Both present gives "N°: 123 /
        // AB". The number alone gives "N°: 123". The reference alone gives "AB". Neither gives an
        // empty string.
        if (bookingNumber == null) {
            if (contact != null) {
                reference = contact.reference;
                if (reference == null) {
                    reference = "";
                }
            } else {
                reference = "";
            }
        } else if ((contact != null ? contact.reference : null) == null) {
            reference = "N\u00b0: ".concat(bookingNumber);
        } else {
            reference = StringBuilders.of("N\u00b0: ", bookingNumber, " / ").append(contact != null ? contact.reference : null).toString();
        }

        CheckInResultNetworkModel.Booking.Product product = item.product;
        String subtitle;
        // A missing product, or a missing field on it, becomes an empty string; the same holds for
        // the title.
        if (product == null || (subtitle = product.subtitle) == null) {
            subtitle = "";
        }
        String title;
        if (product == null || (title = product.title) == null) {
            title = "";
        }

        // The lists inside the holders are cast to QrCodeList and TicketsList, which BookingItem
        // then receives as its pager and tickets bindings.
        QrCodeList qrCodeList = (QrCodeList) qrCodes.list;
        TicketsList ticketsList = (TicketsList) tickets.list;
        authService.getClass();
        Intrinsics.checkNotNullParameter(qrCodeList, "listQRCode");
        Intrinsics.checkNotNullParameter(ticketsList, "listTickets");
        Intrinsics.checkNotNullParameter(reference, "reference");
        content = new BookingItem((PagerBinding) qrCodeList, (TicketsListBinding) ticketsList, arrivalDate, arrivalHour, meetingPoint, reference, subtitle, title);

        // Rows are added in a fixed order: adults, children, families, infants. A type with no
        // unit items gets no row, and passenger types outside these four are never shown.
        ArrayList rows = new ArrayList<>();
        ArrayList adults = new ArrayList<>();
        for (Object unitItem : unit) {
            if (((CheckInResultNetworkModel.Booking.UnitItem) unitItem).passenger.type == PassengerType.ADULT) {
                adults.add(unitItem);
            }
        }
        if (!adults.isEmpty()) {
            String label = describeGroup(adults);
            ResColor adultColor = ServiceLocator.sessionService.adultColor;
            // The adults row uses the session's adult colour.
            rows.add(new PresenterHolder(label, adultColor));
        }

        ArrayList children = new ArrayList<>();
        for (Object unitItem : unit) {
            if (((CheckInResultNetworkModel.Booking.UnitItem) unitItem).passenger.type == PassengerType.CHILD) {
                children.add(unitItem);
            }
        }
        if (!children.isEmpty()) {
            String label = describeGroup(children);
            ResColor childColor = ServiceLocator.sessionService.childColor;
            // The children row uses the session's child colour.
            rows.add(new PresenterHolder(label, childColor));
        }

        ArrayList families = new ArrayList<>();
        for (Object unitItem : unit) {
            if (((CheckInResultNetworkModel.Booking.UnitItem) unitItem).passenger.type == PassengerType.FAMILY) {
                families.add(unitItem);
            }
        }
        if (!families.isEmpty()) {
            String label = describeGroup(families);
            ResColor adultColor = ServiceLocator.sessionService.adultColor;
            // Families share the adult colour.
            rows.add(new PresenterHolder(label, adultColor));
        }

        ArrayList infants = new ArrayList<>();
        for (Object unitItem : unit) {
            if (((CheckInResultNetworkModel.Booking.UnitItem) unitItem).passenger.type == PassengerType.INFANT) {
                infants.add(unitItem);
            }
        }
        if (!infants.isEmpty()) {
            String label = describeGroup(infants);
            ResColor childColor = ServiceLocator.sessionService.childColor;
            // Infants share the child colour.
            rows.add(new PresenterHolder(label, childColor));
        }

        // This replaces the empty content the tickets holder started with.
        tickets.setItems(rows);
    }

    // "<count> <name>", using the plural name when the group has more than one item.
    public static String describeGroup(ArrayList list) {
        StringBuilder builder;
        String label;
        // The label always comes from the first item's passenger. For example, three adults give
        // "3 " plus pluralName, and one adult gives "1 " plus name. CollectionsKt.first throws on
        // an empty list, so callers only pass non-empty groups.
        if (list.size() > 1) {
            builder = new StringBuilder();
            builder.append(list.size());
            builder.append(' ');
            label = ((CheckInResultNetworkModel.Booking.UnitItem) CollectionsKt.first(list)).passenger.pluralName;
        } else {
            builder = new StringBuilder();
            builder.append(list.size());
            builder.append(' ');
            label = ((CheckInResultNetworkModel.Booking.UnitItem) CollectionsKt.first(list)).passenger.name;
        }
        return builder.append(label).toString();
    }

    @Override
    public final ViewState getItem() {
        return this.content;
    }

    @Override
    public final ListHolder getHeader() {
        return this.qrCodes;
    }

    @Override
    public final ListHolder getFooter() {
        return this.tickets;
    }
}
