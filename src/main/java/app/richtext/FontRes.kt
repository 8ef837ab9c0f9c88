package app.richtext

/** A font; built with no argument, the default one. */
class FontRes
