// Rest of InsetsHandler: the transformer and factory roles and the host constructor, whose types are
// not built yet (InsetsHandlerHost, the Firebase component types). Kept here, out
// of the build (build-tools/not-built.txt), until they build; then they move back into InsetsHandler.kt.
package unnamed

import android.graphics.Insets
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.nio.charset.Charset

/**
 * One class covers several roles chosen by type. Each method switches on it, and any value not
 * listed falls to that method's else branch.
 */
class InsetsHandler(@JvmField val type: Byte) : ValueTransformer,
    ComponentFactory {
    /**
     * Type 29 matches no listed branch, so apply and onApplyWindowInsets both take their else
     * paths.
     */
    constructor(host: InsetsHandlerHost) : this(29)

    /**
     * Type 11 expects a SettingsData and encodes it as UTF-8. Every other type expects a
     * SessionEvent and uses the default charset, so a mismatched element throws
     * ClassCastException.
     */
    override fun apply(element: Any): Any {
        when (type.toInt()) {
            11 -> {
                val settings = element as SettingsData
                return settingsSerializer.encode(settings).toByteArray(Charset.forName("UTF-8"))
            }

            else -> {
                val sessionStart = element as SessionEvent
                val sessionStartEvent = sessionEventEncoder.encode(sessionStart)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                return sessionStartEvent.toByteArray(defaultCharset)
            }
        }
    }

    /**
     * Every call builds a new EntryPublisher over all registered ContainerEntry values, but all of
     * them share one SharedRegistry.
     */
    override fun create(container: DependencyContainer): Any {
        val entries = container.provideSet(QualifiedKey.of(ContainerEntry::class.java))
        // Lazily created shared registry, guarded by double-checked locking
        val registry = SharedRegistry.instance ?: synchronized(SharedRegistry::class.java) {
            SharedRegistry.instance ?: SharedRegistry(0.toByte()).also { SharedRegistry.instance = it }
        }
        return EntryPublisher(entries, registry)
    }
}
