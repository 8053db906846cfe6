package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

// The row bindings of CheckableItemAdapter, one per list kind, in the constructor order its onCreateViewHolder uses.

/** Kind 1 (allow patterns): the row's check box and pattern text. */
class CheckBindingOne(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val checkBox: CheckBox,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 2 (block patterns): the row's check box and pattern text. */
class CheckBindingTwo(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val checkBox: CheckBox,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 3 (swipe action sets): the title only. */
class HeaderBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 4 (swipes): title, the press-state icon row, the action button, the action's icon and the arrow. */
class ActionBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val titleView: TextView,
    @JvmField val iconContainer: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val iconView: ImageView,
    @JvmField val arrowView: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 5 (pattern rules): check box, title and summary; the root comes last. */
class CheckBindingFive(
    @JvmField val checkBox: CheckBox,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val rootLayout: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 6 (user agents): the value line and the name. */
class SimpleBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val subtitleView: TextView,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** Kind 7 (user scripts): check box, title and summary; the root comes last. */
class CheckBindingSeven(
    @JvmField val checkBox: CheckBox,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val rootLayout: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
