// A bundled filter list as the filter_list_entities preference stores it (BrowserCoroutineTask's filter-list sync), in no file;
// members from that call.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterListEntry(
    val key: String,
    /** Comma-separated source urls. */
    val urls: String,
    val name: String,
    val enabled: Boolean,
    val builtIn: Boolean,
)
