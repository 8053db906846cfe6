package unnamed

/** Notifier.sendMessage in the instance form the Kotlin stores call (TabStateRepository, RestoreTabsCoroutine). */
fun Notifier.sendMessage(message: String) = Notifier.sendMessage(this, message)
