package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the stored user scripts that are enabled, in their rank order, on a tab's page (the window's action 97). */
class UserScriptStore(private val repository: UserScriptRepository, private val scope: AppScope) {
    fun run(tab: WebViewTab) {
        scope.launch {
            val scripts = repository.getAll().filter { it.isEnabled }.sortedBy { it.rank }
            withContext(Dispatchers.Main) {
                scripts.forEach { tab.evaluateJavascript(it.script, null) }
            }
        }
    }
}
