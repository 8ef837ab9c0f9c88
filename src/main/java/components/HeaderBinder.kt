package components

/** The bottom sheet's view side at the head of a tour screen. */
typealias HeaderBinder = sheets.TourSheet
