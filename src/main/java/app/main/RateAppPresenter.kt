package app.main

/** The rate-the-app screen's view: the screen binder of kind 17. */
typealias RateAppPresenter = FragmentBinder
