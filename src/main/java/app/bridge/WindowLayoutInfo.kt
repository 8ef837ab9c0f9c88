package app.bridge

/** The display features, such as folds and hinges, that cross a window. */
class WindowLayoutInfo(val displayFeatures: List<FoldingFeature>) {

    override fun equals(other: Any?): Boolean =
        this === other || (other is WindowLayoutInfo && displayFeatures == other.displayFeatures)

    override fun hashCode(): Int = displayFeatures.hashCode()

    override fun toString(): String = displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
}
