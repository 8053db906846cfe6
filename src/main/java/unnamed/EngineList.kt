package unnamed

import jp.prideto.berrybrowser.search.model.SearchEngine

/**
 * The search engines as the app holds them (SearchEngineList, bound under this type): the one the
 * search settings select, and the read and write of the stored list.
 */
interface EngineList {
    fun getSelectedEngine(): SearchEngine

    suspend fun refreshEngines()

    suspend fun saveEngines()
}
