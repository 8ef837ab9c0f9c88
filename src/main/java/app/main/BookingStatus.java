package app.main;

/**
 * The four tabs a request can select, one shared instance each.
 */
public final class BookingStatus extends ItemProxy {
    public static final BookingStatus PRIMARY = new BookingStatus();
    public static final BookingStatus SECONDARY = new BookingStatus();
    public static final BookingStatus TERTIARY = new BookingStatus();
    public static final BookingStatus QUATERNARY = new BookingStatus();

    private BookingStatus() {
    }
}
