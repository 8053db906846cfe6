// Stands for androidx.preference.Preference.SummaryProvider<Preference> (the summary supertype AppInitHandler and MultiPurposeHandler implement).
package unnamed

import androidx.preference.Preference

interface SummaryProvider : Preference.SummaryProvider<Preference>
