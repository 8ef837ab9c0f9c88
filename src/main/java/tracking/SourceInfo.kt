package tracking

import app.guide.DradeZo

/** The route an audio guide plays and its mode, "onboard" or "playlist". */
typealias SourceInfo = DradeZo
