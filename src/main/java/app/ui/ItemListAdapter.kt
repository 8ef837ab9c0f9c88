package app.ui

/** A list section's rows as a mapper hands them over. */
class ItemListAdapter(private val onSubmit: (List<*>) -> Unit) {
    fun submit(items: List<*>) = onSubmit(items)
}
