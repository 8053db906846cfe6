/*
 * Keeps an enabled state for a TextView. It reads that state from styled attributes and forwards
 * it, along with input filters, to the TextReaders target of a HandlerScheduler built on the view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final HandlerScheduler helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new HandlerScheduler(textView);
    }

    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        return ((TextReaders) this.helper.target).filterInputs(inputFilterArr);
    }

    /**
     * Reads attribute index 14 of StyleableIds.ATTRS with i as the default style, and the state
     * defaults to true when the attribute is absent. The TypedArray is recycled in finally before
     * the update, so it is returned even if reading throws.
     */
    public final void readAttributes(AttributeSet attributeSet, int i) {
        boolean zBooleanValue;
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.ATTRS, i, 0);
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                zBooleanValue = typedArrayObtainStyledAttributes.getBoolean(14, true);
            } else {
                zBooleanValue = true;
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        updateEnabledState(zBooleanValue);
    }

    /**
     * setEnabled and updateEnabled are separate calls on the target, and readAttributes uses only
     * updateEnabled.
     */
    public final void setEnabledState(boolean z) {
        ((TextReaders) this.helper.target).setEnabled(z);
    }

    public final void updateEnabledState(boolean z) {
        ((TextReaders) this.helper.target).updateEnabled(z);
    }
}
