package app.ui

/** A component, as a screen names its parts. */
typealias Presenter = ViewModelBase
