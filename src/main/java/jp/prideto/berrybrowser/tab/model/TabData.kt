package jp.prideto.berrybrowser.tab.model

import jp.prideto.berrybrowser.webview.model.WebViewMode
import kotlinx.serialization.Serializable
import unnamed.PageInfo

@Serializable
data class TabData(
    val id: Int,
    val webViewMode: WebViewMode = WebViewMode.NORMAL,
    val createdAt: Long = System.currentTimeMillis(),
    override var url: String? = null,
    override var title: String? = null,
    var navLocked: Boolean = false,
): PageInfo {
    /** The mark the tab strip shows right of the tab's title (0: none), set with the tab's data; BrowserActivity.updateTab reads it. */
    var badge: Int = 0
}
