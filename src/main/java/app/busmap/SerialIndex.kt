package app.busmap

/** The styled text of a stop's [index]-th next time. */
class SerialIndex(text: String, index: Int) : (Any?) -> Any {
    private val builder = SpannedTextBuilder(text, index)

    override fun invoke(spans: Any?): Any = builder(spans)
}
