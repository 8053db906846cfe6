/*
 * Returns one of two things, chosen by kind. Kind 0 reads the web storage origins from a
 * callback-based API, wrapped so the coroutine waits for the callback. Any other kind collects the
 * class names of installed widget providers that belong to this app's package. It pushes those
 * names into the holder's filter loader as a set and returns Unit.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import java.util.ArrayList
import kotlin.coroutines.suspendCoroutine

internal class BrowserDataProbe(private val kind: Int, private val source: Any) {
    suspend fun probe(): Any? {
        // Any nonzero kind takes the widget branch.
        if (kind == 0) {
            return webStorageOrigins()
        } else {
            return widgetClassNames()
        }
    }

    private suspend fun webStorageOrigins(): Any? {
        // A null storage returns an empty map without suspending.
        val storage = getWebStorage(source as WebStorageCleaner) ?: return emptyMap<String, Any>()
        // Suspends until the adapter resumes this continuation with the origins.
        return suspendCoroutine<Any?> { continuation ->
            storage.getOrigins(ValueCallbackAdapter(continuation))
        }
    }

    private suspend fun widgetClassNames() {
        val widgetHolder = WidgetHolder(source as Context)
        val packageName = (source as Context).packageName
        val providers = widgetHolder.appWidgetManager.installedProviders
        // only this app's own widgets
        val matching = ArrayList<AppWidgetProviderInfo>()
        for (provider in providers) {
            if (provider.provider.packageName == packageName) {
                matching.add(provider)
            }
        }

        val entries = ArrayList<String>(matching.size)
        var index = 0
        val size = matching.size
        while (index < size) {
            val provider = matching[index]
            index++
            entries.add(provider.provider.className)
        }

        // toSet drops duplicates; for example, two providers with the same class name give one
        // entry.
        widgetHolder.filterLoader.value.update(FilterSetContinuation(entries.toSet()))
    }
}
