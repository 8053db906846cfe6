// ScriptSearchViewModel's two calls on its ScriptSearchRepository (the Koin bean FactoryDefinitionE kind 12 builds with no
// argument): the search over the stored user scripts, and close() when the view model is cleared.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The stored user scripts whose code contains [query] (case-insensitive), lowest rank first; a blank query matches every
 * script. The rows come from the app's UserScriptRepository (the user_script table).
 */
suspend fun ScriptSearchRepository.searchScripts(query: String): List<UserScript>? = withContext(Dispatchers.IO) {
    val scripts = KoinJavaComponent.get<UserScriptRepository>(UserScriptRepository::class.java).getAll()
    scripts.filter { query.isBlank() || it.script.contains(query, ignoreCase = true) }
        .sortedBy { it.rank }
        .map { UserScript(it.script, it.isEnabled, it.id.toInt(), it.rank) }
}

/** The repository holds no connection of its own (the database is the app's), so closing it releases nothing. */
fun ScriptSearchRepository.close() {}
