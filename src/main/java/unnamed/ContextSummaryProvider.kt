package unnamed

import android.content.Context
import androidx.preference.Preference
import jp.prideto.berrybrowser.settings.ui.preference.IntListPreference

/**
 * Summaries of the settings/ui/preference widgets built with a context: kind 0 a
 * ColorCodePreference's stored colour code (none while it is empty), kind 1 an IntListPreference's
 * entry for its stored value (none while the value is no entry's).
 */
class ContextSummaryProvider(private val context: Context, private val kind: Int) : Preference.SummaryProvider<Preference> {
    override fun provideSummary(preference: Preference): CharSequence? {
        val store = preference.sharedPreferences ?: return null
        if (kind == 0) return store.getString(preference.key, "")?.ifEmpty { null }
        val list = preference as IntListPreference
        return list.entries.getOrNull(list.entryValues.indexOf(store.getInt(preference.key, 0)))
    }
}
