package screens

/** The loader's view side, on the root of a screen's loader layout. */
typealias LoaderBinder = app.ui.LoaderProvider
