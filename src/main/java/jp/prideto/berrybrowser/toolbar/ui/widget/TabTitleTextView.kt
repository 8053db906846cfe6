/*
 * Single-line tab title view that ellipsizes its text to the measured width minus paddings and
 * icon. The full text is kept privately and reapplied after each measure, because the width is
 * only known at that point.
 */
package jp.prideto.berrybrowser.toolbar.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import unnamed.EllipsizeChecker
import unnamed.TitleEllipsizer

class TabTitleTextView(context: Context, set: AttributeSet?) : MaterialTextView(context, set) {

    init {
        setLines(1)
    }

    private var text: CharSequence? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 幅が確定したのでテキストを再設定する
        setText(text, BufferType.SPANNABLE)
    }

    fun setLeftIcon(drawable: Drawable?) {
        // ここではleftのみ使用し、rightにアイコンは置かない
        if (drawable != null) {
            // The icon is a square filling the content height: height 48 with paddings 8 and 8
            // gives 32 by 32.
            val size = height - (paddingTop + paddingBottom)
            drawable.setBounds(0, 0, size, size)
        }
        setCompoundDrawables(drawable, null, null, null)
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        this.text = text
        // The accessibility description keeps the full text, not the shortened one.
        contentDescription = text

        // パディングを除いた幅に収まるよう省略する
        val remainWidth = measuredWidth - (totalPaddingLeft + totalPaddingRight)
        val ellipsized = if (EllipsizeChecker.instance.shouldEllipsizeAtEnd(text?.toString())) {
            TextUtils.ellipsize(text, paint, remainWidth.toFloat(), TextUtils.TruncateAt.END)
        } else {
            TitleEllipsizer.ellipsize(this, text, remainWidth)
        }
        super.setText(ellipsized, BufferType.SPANNABLE)
    }
}
