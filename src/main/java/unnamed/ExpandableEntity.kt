package unnamed

/** The bookmark folder under the name PreferenceTreeCoroutine walks the parent chain by (decision 43: = BookmarkList). */
typealias ExpandableEntity = BookmarkList
