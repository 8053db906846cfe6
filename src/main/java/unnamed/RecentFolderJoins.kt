// ItemSelectionTracker (the bookmark dialog's recent-folder store) under the names SuspendTaskRunner kind 8 reads it by.
package unnamed

/** The app's file directories (the tracker's constructor source), where kind 8 finds bookmarks/recent_folder_ids.txt. */
val ItemSelectionTracker.storage: j63
    get() = source

/** The recent folder ids read back from recent_folder_ids.txt; set directly, as they are already saved there. */
fun ItemSelectionTracker.setIds(ids: MutableIdSet) {
    selectedIds = ids
}
