/*
 * A text watcher for a TextInputLayout's field that does its work only in afterTextChanged. There
 * it first calls the layout's own update methods and then, when the field's line count has
 * dropped, resets the field's minimum height to the layout's stored value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class MinHeightTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * The line count after the last change, seeded from the field at construction, so the first
     * edit is compared against the starting text.
     */
    public int lastLineCount;
    public final TextInputLayout layout;

    public MinHeightTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.w(!textInputLayout.N0, false);
        if (textInputLayout.x) {
            textInputLayout.p(editable);
        }
        if (textInputLayout.F) {
            textInputLayout.x(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        // Height is touched only when the count drops, but the stored count is updated on any
        // change. Going from 3 lines to 2 resets the minimum height to G0, while going from 2 to 3
        // only records 3.
        if (lineCount != previousLineCount) {
            // Restore the layout's minimum height once the text shrinks
            if (lineCount < previousLineCount) {
                int minimumHeight = editText.getMinimumHeight();
                int layoutMinHeight = textInputLayout.G0;
                if (minimumHeight != layoutMinHeight) {
                    editText.setMinimumHeight(layoutMinHeight);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
