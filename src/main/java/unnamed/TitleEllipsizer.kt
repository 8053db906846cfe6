package unnamed

import android.widget.TextView

/**
 * How toolbar/ui/widget TabTitleTextView shortens the titles EllipsizeChecker does not pick: as the other
 * version (widget/toolbar TabTitleTextView) does, a title wider than the space is cut where the paint's
 * breakText stops, with no ellipsis; null, empty or fitting text is returned unchanged.
 */
object TitleEllipsizer {
    @JvmStatic
    fun ellipsize(view: TextView, text: CharSequence?, availableWidth: Int): CharSequence? {
        if (text.isNullOrEmpty()) return text
        val paint = view.paint
        if (paint.measureText(text, 0, text.length) <= availableWidth) return text
        return text.subSequence(0, paint.breakText(text, 0, text.length, true, availableWidth.toFloat(), null))
    }
}

/** Which tab titles are cut at the end with an ellipsis: URLs (UrlUtils.isUrl, as the other TabTitleTextView). */
class EllipsizeChecker {
    fun shouldEllipsizeAtEnd(text: String?): Boolean = UrlUtils.isUrl(text)

    companion object {
        @JvmField
        val instance = EllipsizeChecker()
    }
}
