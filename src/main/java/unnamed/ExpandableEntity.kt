package unnamed

/** The bookmark folder under the name PreferenceTreeCoroutine walks the parent chain by (= BookmarkList). */
typealias ExpandableEntity = BookmarkList
