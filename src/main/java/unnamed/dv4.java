/*
 * Holds the settings for a StaticLayout in the manner of a builder: callers change the public
 * fields after construction, then call build(). The defaults are the whole text, normal alignment,
 * no line limit, no extra spacing, padding included and no ellipsizing. build() adjusts the text,
 * end and alignment, then copies only the non-default options onto a StaticLayout.Builder.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class dv4 {
    public final TextPaint paint;
    public final int width;
    public CharSequence text;
    /**
     * Exclusive end of the text range to lay out; build clamps it to the length of the possibly
     * ellipsized text.
     */
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;
    public CallbackDispatcher layoutHolder;

    public dv4(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0F;
        this.lineSpacingMultiplier = 1.0F;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if(this.text == null) {
            this.text = "";
        }

        // A negative width is treated as 0.
        int widthd = Math.max(0, this.width);
        CharSequence textd = this.text;
        // With one line allowed, the text is shortened to the width before layout.
        if(this.maxLines == 1) {
            textd = TextUtils.ellipsize(textd, this.paint, widthd, this.ellipsize);
        }

        // Ellipsizing can shorten the text. For example, 20 characters cut to 12 turn an end of 20
        // into 12, which keeps obtain within bounds.
        this.end = Math.min(textd.length(), this.end);
        // This writes to the alignment field, so the opposite alignment stays in place for later
        // builds.
        if(this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textd, 0, this.end, this.paint, widthd);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl?TextDirectionHeuristics.RTL:TextDirectionHeuristics.LTR);
        if(this.ellipsize != null) {
            builder.setEllipsize(this.ellipsize);
        }

        builder.setMaxLines(this.maxLines);
        // Spacing is set only when it differs from the defaults of 0 extra and a multiplier of 1.
        if(this.lineSpacingExtra != 0.0F || this.lineSpacingMultiplier != 1.0F) {
            builder.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        }

        // Hyphenation frequency is applied only when more than one line is allowed.
        if(this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }

        CallbackDispatcher layoutHolder = this.layoutHolder;
        if(layoutHolder != null) {
            TextInputLayout textLayout = (TextInputLayout)layoutHolder.target;
            // Copies the break strategy from the target TextInputLayout's G.
            builder.setBreakStrategy(textLayout.G.getBreakStrategy());
        }

        return builder.build();
    }
}
