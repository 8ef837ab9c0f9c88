package guidemodel

/** An image by URL, with a drawable shown in its place. */
typealias MediaSource = app.location.ImageRef
