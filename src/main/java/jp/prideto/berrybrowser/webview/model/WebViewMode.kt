/*
 * Serializable set of web view modes: normal or fast navigation.
 */
package jp.prideto.berrybrowser.webview.model

import kotlinx.serialization.Serializable

@Serializable
enum class WebViewMode {
    NORMAL,
    FAST_NAV,
}
