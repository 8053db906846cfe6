// SpeedDialExplorerActivity's item host (activity, kind 0), handed to its suggestion list and pager pages as their
// ItemActionListener: the same lambda class as WebViewCompatAdapter (activity, kind), whose onItemClick(position, item)
// saves the picked page as a speed dial (CoroutineBlock kind 7) and onItemLongClick(position, item, view) opens the
// speed-dial edit dialog.
package unnamed

typealias SuggestionsCallback = WebViewCompatAdapter
