package app.pass

class ListEmptyCallback(private val owner: PassHomeNode) : (List<*>) -> Unit {

    /**
     * Receives the whole list on each update, so the router flips between the empty and list
     * nodes.
     */
    override fun invoke(p1: List<*>) {
        val owner = this.owner

        val list = p1

        // Shows the empty state when there is nothing to list
        owner.router.show(if(list.isEmpty()) owner.emptyNode else owner.listNode)
    }
}
