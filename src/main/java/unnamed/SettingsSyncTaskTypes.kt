// Named only by SettingsSyncTask kind(s) 2, 3, 12, 13, 14, 16, 22, 24 and 25 that no file creates; members from those calls.
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.prideto.berrybrowser.widget_toolbar.SwipeTextButton

/** Kind 2: a one-row action toolbar; its buttons are rebuilt from its actions into the binding's container. */
abstract class ToolbarHolder {
    abstract val activity: Activity
    abstract val translucent: Boolean
    abstract val binding: Binding
    abstract val actions: List<Any?>
    abstract val buttons: MutableList<SwipeImageButton>

    /** buttonContainer is the row the buttons go in, root the toolbar container. */
    interface Binding {
        val buttonContainer: Any?
        val root: Any?
    }
}

/** Kind 13: the floating card bar; update(animate) runs once its buttons are rebuilt. */
abstract class CardHolder {
    abstract val context: Context
    abstract val binding: Binding
    abstract val actions: List<Any?>
    abstract val buttons: MutableList<SwipeImageButton>

    abstract fun update(animate: Boolean)

    /** content holds the buttons, primaryView/secondaryView the two end icons, root the card. */
    interface Binding {
        val content: Any?
        val primaryView: Any?
        val secondaryView: Any?
        val root: Any?
    }
}

/** Kind 22: the side bar, start and end action columns around its list. */
abstract class PaneHolder {
    abstract val activity: Activity
    abstract val translucent: Boolean
    abstract val binding: Binding
    abstract val startActions: List<Any?>
    abstract val endActions: List<Any?>
    abstract val buttons: MutableList<SwipeImageButton>

    /** content and secondaryView are the start and end columns, primaryView the list, root the bar. */
    interface Binding {
        val content: Any?
        val primaryView: Any?
        val secondaryView: Any?
        val root: Any?
    }
}

/** Kind 24: the bottom bar, start and end buttons around the pill with two swipe texts and a centre button. */
abstract class MenuHolder {
    abstract val context: Context
    abstract val translucent: Boolean
    abstract val binding: Binding
    abstract val startActions: List<Any?>
    abstract val endActions: List<Any?>
    abstract val textAction: Any?
    abstract val buttons: MutableList<SwipeImageButton>

    /** 1 while the primary text is the one shown. */
    abstract val state: Int

    interface Binding {
        val container: ViewGroup
        val startButtons: ViewGroup
        val endButtons: ViewGroup
        val centerBackground: View
        val centerButton: MaterialButton
        val primaryText: SwipeTextButton
        val secondaryText: SwipeTextButton
    }
}

/** Kind 14: a list screen whose adapter shows its view model's items. */
abstract class HistoryHolder {
    abstract val adapter: ListAdapter<Any?, *>
    abstract val viewModel: ViewModel

    interface ViewModel {
        val items: Iterable<Any?>
    }
}

/** Kind 16: a list screen whose adapter shows its view model's current items in binding.list. */
abstract class SessionHostHolder {
    abstract val adapter: ListAdapter<Any?, *>
    abstract val viewModel: ViewModel
    abstract val binding: Binding

    interface ViewModel {
        fun currentItems(): List<Any?>
    }

    interface Binding {
        val list: RecyclerView
    }
}

/** Kind 16's commit callback: a list that was at the top before the new items came in is kept at the top. */
class ConfigHandler(private val canScrollUp: Boolean, private val host: SessionHostHolder) : Runnable {
    override fun run() {
        if (!canScrollUp) host.binding.list.scrollToPosition(0)
    }
}

/** Kind 25: a list that is cleared and loaded again. */
interface UserAgentHolder {
    fun clear()

    fun load()
}

/** Kind 3: the context whose cache directory is measured. */
interface FileHolder {
    val context: Context
}

/** Kind 3's result: the cache size in bytes. */
data class CacheSize(val size: Long)

/** Kind 12: the remote config whose "..._collection_disable" switches set analytics, crash and performance collection. */
interface CollectionConfig {
    val remoteConfig: FirebaseRemoteConfig
}
