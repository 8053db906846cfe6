// AppShortcutAdapter's row binding: the app_list_item layout (0x7f0c0310, the row AppListAdapter inflates too).
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import jp.prideto.berrybrowser.R

class ShortcutItemBinding(
    private val rootView: ConstraintLayout,
    val title: TextView,
    val subtitle: TextView,
    val icon: ImageView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShortcutItemBinding =
            bind(inflater.inflate(R.layout.app_list_item, parent, attachToParent))

        /**
         * requireViewById throws IllegalArgumentException when an id is missing, so a layout
         * lacking any of the three views fails here at bind rather than at first use. The root
         * must itself be a ConstraintLayout, or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): ShortcutItemBinding = ShortcutItemBinding(
            view as ConstraintLayout,
            ViewCompat.requireViewById<TextView>(view, R.id.appName),
            ViewCompat.requireViewById<TextView>(view, R.id.subtitleView),
            ViewCompat.requireViewById<ImageView>(view, R.id.favicon),
        )
    }
}
