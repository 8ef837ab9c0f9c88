package resources

import app.richtext.ResColor

/** An image by its drawable resource. */
typealias ImageResource = ResColor
