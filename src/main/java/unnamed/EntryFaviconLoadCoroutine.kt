// Named only by BrowserListAdapter.SelectBrowsersActivity; the row's favicon load by the entry's url (FaviconLoadCoroutine).
package unnamed

import android.content.Context

class EntryFaviconLoadCoroutine(
    private val adapter: BrowserListAdapter,
    private val entry: BrowserEntry,
    private val holder: ItemViewHolder,
    private val position: Int,
    private val context: Context,
) {
    /** An entry with no url keeps the placeholder icon. */
    suspend fun execute() {
        val url = entry.getUrl() ?: return
        FaviconLoadCoroutine(adapter, url, holder, position, context).execute()
    }
}
