package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Hands [value] to the fragment's adapter.
 */
private suspend fun SelectionFragment.forwardValue(value: SelectionValue) {
    adapter.submitValue(value)
}

/**
 * Refreshes the download storage once a second for as long as [transaction] stays active.
 */
private suspend fun SelectionFragment.pollWhileActive(transaction: CoroutineScope) {
    // The flag is checked only before each refresh, so the loop can run up to about a second after
    // transaction ends.
    while (transaction.isActive) {
        // Read afresh each pass, so a replaced storage value is the one refreshed.
        val current = downloadStorage.value
        current.refresh()
        delay(1.seconds)
    }
}
