// Named only by SuspendTaskRunner kind 18 that no file creates; members from those calls.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kind 18's suggestion source: once the ready state allows, the suggestions fetched for the query
 * become [results]' value. Where they come from is in no file, so the source stays abstract.
 */
interface SuggestionModel {
    val results: MutableStateFlow<List<*>>

    suspend fun fetch(query: String): List<*>
}
