package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings.ui.preference.FloatSeekBarPreference
import jp.prideto.berrybrowser.settings.ui.preference.HsvColorPreference
import jp.prideto.berrybrowser.settings.ui.preference.IntSeekBarPreference
import jp.prideto.berrybrowser.settings.ui.preference.SelectIntPreference

/** Summaries of the settings/ui/preference widgets: each shows the stored value. */
object SummaryProviders {
    /** The stored int, min while nothing is stored. */
    val IntSliderSummaryProvider = Preference.SummaryProvider<IntSeekBarPreference> {
        it.sharedPreferences?.getInt(it.key, it.min)?.toString()
    }

    /** The stored float, min while nothing is stored. */
    val FloatSliderSummaryProvider = Preference.SummaryProvider<FloatSeekBarPreference> {
        it.sharedPreferences?.getFloat(it.key, it.min)?.toString()
    }

    /** The stored int, 0 while nothing is stored. */
    val SelectSummaryProvider = Preference.SummaryProvider<SelectIntPreference> {
        it.sharedPreferences?.getInt(it.key, 0)?.toString()
    }

    /** The stored colour as #AARRGGBB, 0 while nothing is stored. */
    val HsvColorSummaryProvider = Preference.SummaryProvider<HsvColorPreference> {
        String.format("#%08X", it.sharedPreferences?.getInt(it.key, 0) ?: 0)
    }

    /** The stored page zoom as a percentage; 100 while nothing is stored, as WebViewSettings reads it. */
    val PAGE_ZOOM = Preference.SummaryProvider<IntSeekBarPreference> {
        "${it.sharedPreferences?.getInt(it.key, 100)}%"
    }

    /** The stored font size as a percentage; 100 while nothing is stored. */
    val FONT_SIZE_PERCENTAGE = Preference.SummaryProvider<IntSeekBarPreference> {
        "${it.sharedPreferences?.getInt(it.key, 100)}%"
    }
}
