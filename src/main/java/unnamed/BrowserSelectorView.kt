// Named only by AppShortcutAdapter (its listener type BrowserSelectorView.Callback); no file shows more of the view.
package unnamed

/**
 * The picker of launchable components that AppShortcutAdapter fills. Its rows hand their clicks to
 * the [Callback] with the row's holder, so the callback reads the item bound at that moment.
 */
class BrowserSelectorView {
    interface Callback {
        fun onClick(holder: ItemViewHolder)

        /** True when the long click is consumed. */
        fun onLongClick(holder: ItemViewHolder): Boolean
    }
}
