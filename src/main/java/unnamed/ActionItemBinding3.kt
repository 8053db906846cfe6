package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * ActionListAdapter2's binding of layout action_item: the row (rootView) with the action's icon
 * (image_view) and label (text_view). The Java ActionItemBinding is the list screens' other shape
 * of that row (title, icon, button).
 */
class ActionItemBinding3(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val textView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
