package app.main;

import kotlin.jvm.functions.Function1;

/**
 * The booking page: a web page whose skip button, labelled closeLabel, hands the page to action.
 */
public final class BookingPresenter extends WebPagePresenter {
    public BookingPresenter(String title, String url, Function1 action, String closeLabel) {
        super(title, url, action, closeLabel);
    }
}
