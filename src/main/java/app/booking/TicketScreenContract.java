package app.booking;

import app.ui.ScreenContract;

/**
 * Marker type. OnboardingFlowViewModel casts its screen to it in getItem.
 */
public interface TicketScreenContract extends ScreenContract {}
