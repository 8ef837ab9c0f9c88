/*
 * ViewState marker with no members; OnboardingFlowViewModel.getItem casts its screen to it in mode
 * 0.
 */
package app.booking;

import app.ui.ViewState;

public interface CitySelectionContract extends ViewState {}
