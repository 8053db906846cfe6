// SiteDataAdapter's names for existing classes (decision 48: one thing under another name).
package unnamed

/**
 * The listener of SiteDataAdapter's viewType-0 rows: BookmarkEntry(origin, quota, usage), the origins that hold web
 * storage, whose clicks RowClickListener hands to it as an ItemActionListener: the web-storage list fragment.
 */
typealias BookmarkFragment2 = WebStorageFragment
