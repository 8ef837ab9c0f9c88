package app.ui

<<<<<<< HEAD
/** A list section's rows as a mapper hands them over. */
class ItemListAdapter(private val onSubmit: (List<*>) -> Unit) {
    fun submit(items: List<*>) = onSubmit(items)
=======
/** What a list section shows: the rows handed to submit. */
fun interface ItemListAdapter {
    fun submit(items: List<*>)
>>>>>>> h9
}
