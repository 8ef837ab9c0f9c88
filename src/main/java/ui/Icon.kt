package ui

/** A drawable resource, by its id. */
typealias Icon = app.richtext.ResColor

typealias SpannedStringBuilder = app.richtext.SpanBuilder
