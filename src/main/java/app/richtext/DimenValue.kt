package app.richtext

/** A size (a line's width). */
abstract class DimenValue
