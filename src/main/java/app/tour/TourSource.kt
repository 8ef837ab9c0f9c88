/*
 * Lets code refer to app.dialog.InfoDialogHost under the name TourSource.
 */
package app.tour

typealias TourSource = app.dialog.InfoDialogHost
