package unnamed

/**
 * The bookmark dialogs' recent-parent tracker (last parent id, recent folder ids) under the name
 * the add-bookmark dialog and its loaders use.
 */
typealias FolderObserver = ParentIdTracker
