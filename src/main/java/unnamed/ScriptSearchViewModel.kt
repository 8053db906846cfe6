package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
}
