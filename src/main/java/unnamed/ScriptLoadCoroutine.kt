/*
 * Fetches the container for a path from the fragment's lazily loaded settings and closes it via
 * use. It returns container.d().k() only for JavaScript or plain-text types; a missing container
 * gives null, and read failures or other types are logged and give null.
 */
package unnamed

import java.io.IOException
import timber.log.Timber

suspend fun loadScript(source: UserscriptFragment, path: String): String? {
    val scripts = source.settingsLazy.value as gl4
    val container = scripts.b(path) ?: return null
    return container.use {
        when (val type = container.h()) {
            "application/javascript", "text/javascript", "text/plain" -> try {
                container.d().k()
            } catch (e: IOException) {
                Timber.i(e)
                null
            }
            else -> {
                Timber.i("Unexpected type: $type")
                null
            }
        }
    }
}
