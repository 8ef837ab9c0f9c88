package app.ui

/** What a list section shows: the rows handed to submit. */
fun interface ItemListAdapter {
    fun submit(items: List<*>)
}
