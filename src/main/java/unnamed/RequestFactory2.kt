package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The cookie-host list's view model (a Koin factory: DefinitionBlock kind 1): [items] holds every CookieHost
 * row, [itemsState] publishes them, [state] the rows shown (SuspendActionContinuation2 kind 12 keeps the hosts
 * that match the search query there, or all of them for an empty query). ClearableListFragment's clear-all
 * (DialogActionListener2 kind 10) empties both before its task runs. No file shows what first loads [items].
 */
class RequestFactory2 : ViewModel() {
    @JvmField var items: List<Any?> = emptyList()
    @JvmField val itemsState = ItemsState()
    @JvmField val state = MutableStateFlow<List<Any?>>(emptyList())
}

/** RequestFactory2's published rows: a MutableStateFlow whose j(null, v) (the Java callers' renamed set) sets the value. */
class ItemsState : MutableStateFlow<List<Any?>> by MutableStateFlow(emptyList()) {
    fun j(expect: Any?, value: List<Any?>) {
        this.value = value
    }
}
