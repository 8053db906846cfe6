// Named only by ComponentHolder kind 10 (a content view) that no file creates; members from those calls: the
// inflated ContentLayout the two wrappers share (getView shows it, setHighlighted sets its background).
package unnamed

import jp.prideto.berrybrowser.view_browser.ContentLayout

class FragmentHolder2(@JvmField val layout: ContentLayout, @JvmField val kind: Int) {
    /** The state ComponentHolder.render last handed in (no file reads it). */
    var state: ContentState? = null

    fun bind(state: ContentState) {
        this.state = state
    }
}
