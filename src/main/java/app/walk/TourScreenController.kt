package app.walk

/** The view of a walking tour screen: its map with the tour's sheet over it. */
typealias TourScreenController = app.home.ScreenPresenter
