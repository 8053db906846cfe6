package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.webkit.CookieManager
import kotlin.coroutines.Continuation

class ScriptSearchViewModel (
  private val repository: ScriptSearchRepository,
  private val state: SavedStateHandle
) : ViewModel() {
  var initialized = false

  var results: List<UserScript> = emptyList()

  /**
   * The flow starts from results, which is empty here; later assignments to results don't reach
   * it.
   */
  private val _searchResults = MutableStateFlow(results)
  val searchResults: StateFlow<List<UserScript>> = _searchResults.asStateFlow()

  val searchEvents = SearchEvents()

  @JvmField
  var query = ""

  /**
   * The repository is closed with the ViewModel and must not be used after.
   */
  override fun onCleared() {
    repository.close()
  }

  suspend fun setSearchQuery(query: String): List<UserScript> {
    return repository.searchScripts(query) ?: emptyList()
  }

  // CookieFragment's members (the cookie screen resolves this view model from its Koin binding).

  /** Set once the screen has applied its initial query and started the load, so both run once per view model. */
  @JvmField
  var loaded = false

  /** The search field's text (CollectorHost2); the field stays public for CookieFragment's reads. */
  fun setQuery(value: String) {
    query = value
    hostItems.value = hosts.filter { it.host.contains(query, ignoreCase = true) }
  }

  /** The sites holding cookies (BackgroundIoBlock 8 loads them), and those the query shows (CookieCollectorBlock 0 lists them). */
  @JvmField
  var hosts: List<CookieHost> = emptyList()
  val hostItems = MutableStateFlow<List<CookieHost>>(emptyList())

  fun setHosts(value: List<CookieHost>) {
    hosts = value
    setQuery(query)
  }

  /**
   * The cookies the app's WebView holds for [host] ("name=value" each, in CookieManager's order); none when it holds
   * none. CookieManager answers at once, so the continuation ResumableBlock hands in is never suspended on.
   */
  fun loadEntries(host: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?): List<String> {
    val cookies = CookieManager.getInstance().getCookie("https://$host") ?: return emptyList()
    return cookies.split("; ").filter { it.isNotEmpty() }
  }
}
