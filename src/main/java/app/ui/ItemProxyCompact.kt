package app.ui

/** A permission request a view sends to its activity; the answer goes to [callback] by [index]. */
class ItemProxyCompact(val index: Int, val permissions: Array<String>, val callback: (List<*>) -> Unit)
