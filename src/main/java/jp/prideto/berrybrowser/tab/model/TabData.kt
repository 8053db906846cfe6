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
}
