package unnamed

/** PreferenceTreeCoroutine kind 3's entry: the settings-search node (PreferenceNode). */
typealias PreferenceEntry = PreferenceNode

/** PreferenceTreeCoroutine kind 3's child mapper `(entry, 3)`: LambdaDispatcher kind 3 (child preference -> PreferenceNode under entry). */
typealias PreferenceEntryMapper = LambdaDispatcher

/**
 * The page at the top of the tree, where PreferenceTreeCoroutine's parent walk stops: the GroupMatch with id -1 that is
 * no stored folder (ItemList, a guess from its id and name).
 */
typealias RootPage = ItemList
