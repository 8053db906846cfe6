/*
 * Summary provider showing the entry paired with a StrToIntListPreference's current value.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import androidx.preference.Preference
import jp.prideto.berrybrowser.R

class StrToIntListSummaryProvider<T : Preference>(private val context: Context) : Preference.SummaryProvider<T> {
    override fun provideSummary(preference: T): CharSequence? {
        preference as StrToIntListPreference
        // indexOf gives -1 for an unknown value, so getOrNull yields null and the unselected text
        // shows; values 0, 5, 10 with value 5 show entries[1].
        val value = preference.entries.getOrNull(preference.values.indexOf(preference.value))
        return value ?: context.getString(R.string.summary_unselected)
    }
}
