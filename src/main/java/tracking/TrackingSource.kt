package tracking

import app.guide.GuideCompanion

/** The audio guide that analytics reports as the current source. */
object TrackingSource {
    @JvmStatic
    var current: SourceInfo?
        get() = GuideCompanion.defaultGuide as? SourceInfo
        set(value) {
            GuideCompanion.defaultGuide = value
        }
}
