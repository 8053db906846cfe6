package unnamed

/**
 * The bookmark tree's folder under the name the tree walks use (PreferenceTreeCoroutine's parent chain and children
 * walk): an item with a parent that is also the list of its items (= BookmarkFolder).
 */
typealias ItemHolder = BookmarkFolder
