package app.main

/** Runs when the notification bell is tapped. */
class NotifyClickAction(private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = action()
}
