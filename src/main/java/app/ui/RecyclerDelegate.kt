package app.ui

/** A list section's rows, shown in its RecyclerView. */
typealias RecyclerDelegate = ListProvider
