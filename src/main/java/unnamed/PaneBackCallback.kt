// androidx.activity.OnBackPressedCallback: the back callback of androidx.preference's PreferenceHeaderFragmentCompat
// (its own is private), the type of MainSettingsHostFragment.navigationCallback.
package unnamed

typealias PaneBackCallback = androidx.activity.OnBackPressedCallback
