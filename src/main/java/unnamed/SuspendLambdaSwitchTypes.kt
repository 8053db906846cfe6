// Named only by SuspendLambdaSwitch kind(s) 0, 6, 7, 11, 12, 19, 20, 21, 22, 27 and 28 that no file creates; members from those calls.
package unnamed

import android.net.Uri
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation

/** Kind 7: holds the favicon service its loads go through. */
interface IconLoaderOwner {
    val iconLoader: Any?
}

/**
 * Kinds 7 and 21 load a page's favicon by address (the favicon service's loadFavicon);
 * SuspendLambdaSwitch imports it as load, so no other file sees a top-level load.
 */
fun FaviconLoaderImpl.loadIconByUrl(url: String, continuation: Continuation<Any?>): Any? = loadFavicon(url, continuation)

/** Kind 28: opens a document through its handler. */
interface UriOpener {
    val handler: UriHandler
}

/** Handles one document (kind 28 calls it with its own continuation). */
interface UriHandler {
    fun handle(uri: Uri, continuation: Continuation<Any?>): Any?
}

/** The list view a paged list screen scrolls (kinds 6 and 19). */
interface QueryListBinding {
    val listView: RecyclerView
}

/** Kind 6: a paged list filtered by a query. */
interface QueryListFragment {
    val adapter: PagingDataAdapter<*, *>

    fun binding(): QueryListBinding
}

/** Kinds 19-21: a paged list of entries with their favicons. */
interface FilteredListFragment {
    val adapter: PagingDataAdapter<*, *>
    val iconLoader: Any?

    fun binding(): QueryListBinding
}

/** Kinds 11 and 12: the items of a store, each checked and then applied to the store. */
interface ItemManager {
    val store: ManagedItemStore

    /** Kind 11's IO check: whether the item is to be applied to the store. */
    fun check(item: ManagedItem, force: Boolean): Boolean
}

/** One stored item of an [ItemManager] (kind 12 launches kind 11 for each). */
interface ManagedItem

/** Loads every stored item (kind 12 calls it with its own continuation). */
interface ManagedItemStore {
    fun loadAll(continuation: Continuation<Any?>): Any?

    /** Kind 11: applies one checked item (called with kind 11's own continuation). */
    fun apply(item: ManagedItem, continuation: Continuation<Any?>): Any?
}

/** Kind 27: the licences list, filled with the loaded licences. */
interface LicenseListAdapter {
    fun setLicenses(licenses: List<*>)
}

/** Kind 22: holds the HTTP client factory each request builds a new client from. */
interface ClientProvider {
    val clientFactory: Any?
}

/** Kind 0: the value the kind hands to its suspend function (receiver) when it runs. */
interface PendingValue {
    val value: Any?
}
