package app.richtext

/** The default line width. */
class DimenDp : DimenValue()
