package style

import app.richtext.DimenValue

/** The bold line width. */
class BoldLineStyle : DimenValue()
