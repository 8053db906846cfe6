package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings.ui.fragment.DisplaySettingsFragment

/**
 * The layout screen's rows by kind, a click kind and a summary kind per position: click opens the
 * layout dialog for the position, the summary lists the bars placed there.
 */
class ToolbarLayoutPreferenceListener(
    private val fragment: DisplaySettingsFragment.ToolbarFragment.LayoutFragment,
    private val kind: Int,
) : Preference.OnPreferenceClickListener, Preference.SummaryProvider<Preference> {

    private val position: ToolbarPosition
        get() = when (kind) {
            0, 5 -> ToolbarPosition.TOP_FIXED
            6, 7 -> ToolbarPosition.TOP_SCROLLING
            8, 9 -> ToolbarPosition.TOP
            10, 11 -> ToolbarPosition.BOTTOM_OVERLAY
            12, 13 -> ToolbarPosition.BOTTOM
            1, 2 -> ToolbarPosition.LEFT
            else -> ToolbarPosition.RIGHT
        }

    override fun onPreferenceClick(preference: Preference): Boolean {
        fragment.showLayoutDialog(position)
        return true
    }

    override fun provideSummary(preference: Preference): CharSequence = fragment.buildLayoutSummary(position)
}
