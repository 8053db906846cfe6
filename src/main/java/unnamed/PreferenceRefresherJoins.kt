// The names PreferenceRefresher reads on library and project types: Preference's R8-renamed key (z) and setSummary (B),
// and "action" for the action id each of ActionPreference, FileParams and ActionPreferenceInfo holds (PreferenceBinder's Java
// form of the same loop compares fileParams.id with actionType / actionSet).
package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.preference_widget.ActionPreference

val Preference.z: String? get() = key

fun Preference.B(summary: CharSequence?) = setSummary(summary)

val ActionPreference.action: Int get() = actionType

val FileParams.action: Int get() = id.toInt()

val ActionPreferenceInfo.action: Int get() = actionSet

/** ConfigLoader's accumulator: the Ref.ObjectRef that PreferenceRefresher.holdAction keeps the running value in. */
typealias NewInstanceSimpleFactory<T> = kotlin.jvm.internal.Ref.ObjectRef<T>

var <T> kotlin.jvm.internal.Ref.ObjectRef<T>.value: T
    get() = element
    set(value) { element = value }
