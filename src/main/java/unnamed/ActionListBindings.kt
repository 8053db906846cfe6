package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of layout divider_header: the root LinearLayout, which also holds the group's sub-action buttons. */
class DividerHeaderBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val footerLayout: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Binding of layout action_group_item: an action group's icon (image_view) above its label (text_view). */
class ActionGroupItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val textView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
