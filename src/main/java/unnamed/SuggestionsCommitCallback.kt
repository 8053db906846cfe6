// Named only by SpeedDialExplorerActivity (its suggestions list's submitList commit callback); in no file.
package unnamed

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity

/**
 * Runs once the suggestions list is committed (kind 0, the only one used): the chip row scrolls away only while
 * suggestions are shown, so its scroll flags follow the committed list.
 */
class SuggestionsCommitCallback(private val activity: SpeedDialExplorerActivity, private val kind: Byte) : Runnable {
    override fun run() {
        activity.updateSearchBarScrollFlags()
    }
}
