// Stands for androidx.slidingpanelayout.widget.SlidingPaneLayout, the settings screen's two-pane root
// (MainSettingsHostFragment builds it; LayoutChangeListener kind 3 reads it): canSlide and selected are canSlide(),
// isActive is isOpen.
package unnamed

import android.content.Context
import androidx.slidingpanelayout.widget.SlidingPaneLayout

open class SearchableFragment(context: Context) : SlidingPaneLayout(context) {
    val canSlide: Boolean
        get() = canSlide()

    val selected: Boolean
        get() = canSlide()

    val isActive: Boolean
        get() = isOpen
}
