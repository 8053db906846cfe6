package unnamed

/** PreferenceTreeCoroutine kind 3's entry: the settings-search node (PreferenceNode). */
typealias PreferenceEntry = PreferenceNode

/** PreferenceTreeCoroutine kind 3's child mapper `(entry, 3)`: LambdaDispatcher kind 3 (child preference -> PreferenceNode under entry). */
typealias PreferenceEntryMapper = LambdaDispatcher

/** The page at the top of the tree: PreferenceTreeCoroutine's parent walk stops there. No file shows an implementer. */
interface RootPage : Page
