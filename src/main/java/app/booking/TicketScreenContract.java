/*
 * ViewState marker with no members; OnboardingFlowViewModel.getItem casts its screen to it outside
 * mode 0.
 */
package app.booking;

import app.ui.ViewState;

public interface TicketScreenContract extends ViewState {}
