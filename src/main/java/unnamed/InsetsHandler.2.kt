// Rest of InsetsHandler: the listener, transformer and factory roles, whose types are not built yet
// (WindowInsetsWrapper, RootInsetsReader, ViewUtils, the Firebase component types). Kept here, out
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
class InsetsHandler(@JvmField val type: Byte) : WindowInsetsListener, ValueTransformer,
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

    override fun onApplyWindowInsets(view: View, initialWindowInsets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (type.toInt()) {
            // Every branch changes only the bottom edge. Left, top and right padding are copied
            // from the view unchanged.
            0 -> {
                // Prefer the root insets when the view is attached
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                // Example: a 48px bottom inset plus 16dp that resolves to 48px gives 96px of
                // bottom padding.
                val dp = ViewUtils.dpToPx(16)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
            }

            // Pads by exactly the inset with no extra gap, the same as the default branch.
            17 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val bottomPadding = i.bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )

                return WindowInsetsWrapper.CONSUMED
            }

            18 -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                // The cast throws ClassCastException if the parent's layout params don't carry
                // margins.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val dp = ViewUtils.dpToPx(16)
                val bottomMargin = i.bottom + dp
                params.bottomMargin = bottomMargin
                // Assigning layoutParams back makes the view request a new layout. Changing params
                // alone would not.
                view.layoutParams = params
                return WindowInsetsWrapper.CONSUMED
            }

            else -> {
                val systemBars = RootInsetsReader.read(view) ?: initialWindowInsets
                val i = systemBars.impl.getInsets(519)
                val bottomPadding = i.bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsWrapper.CONSUMED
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
