/*
 * Serializable history entry with empty-string defaults. The favicon and the saved state bundle
 * are transient, so serialization skips them.
 */
package jp.prideto.berrybrowser.webview.ui.widget

import android.graphics.Bitmap
import android.os.Bundle
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomWebHistoryItem(
        val url: String = "",
        val originalUrl: String = "",
        val title: String = "",
        @Transient
        val favicon: Bitmap? = null,
) {
    @Transient
    var savedState: Bundle? = null
}
