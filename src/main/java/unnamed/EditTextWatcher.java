/*
 * Runs EmojiCompat over text typed into an EditText. onTextChanged records where the latest edit
 * landed and how many characters it inserted. afterTextChanged then processes just that range, or
 * registers an init callback on the EditText when processing cannot happen yet. The static helper
 * processes the whole text and then puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EditTextWatcher implements TextWatcher {
    public int count;
    public final EditText editText;
    public boolean enabled;
    public EditTextInitCallback helper;
    public int start;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Runs only when i is 1 and the view is attached. Selection bounds are read before processing
     * and reapplied after it: both valid gives a range, only one valid gives a cursor there, and
     * neither valid leaves the selection unset.
     */
    public static void processAndRestoreSelection(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text, 0, text == null ? 0 : text.length());
            if (selectionStart < 0) {
                if (selectionEnd >= 0) {
                    Selection.setSelection(text, selectionEnd);
                    return;
                }
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
            } else {
                Selection.setSelection(text, selectionStart);
            }
        }
    }

    public void afterTextChanged(Editable editable) {
        if (this.editText.isInEditMode() || !this.enabled || !EmojiCompat.isConfigured()) {
            return;
        }
        int i = this.start;
        int i2 = this.count;
        // A deletion-only edit (count 0) needs no emoji processing.
        if (i2 <= 0) {
            return;
        }
        // Load state 1 processes the inserted range now, for example start 5 and count 2 covers 5
        // to 7. States 0 and 3 fall through to register the callback, and any other state does
        // nothing.
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
            } else {
                EmojiCompat.get().process(editable, i, i2 + i);
                return;
            }
        }
        EmojiCompat processor = EmojiCompat.get();
        // The callback is created once and reused on later edits.
        EditTextInitCallback callback = this.helper;
        if (callback == null) {
            callback = new EditTextInitCallback(this.editText);
            this.helper = callback;
        }
        processor.registerInitCallback(callback);
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only the start and the inserted length (i3) are kept for afterTextChanged.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.start = i;
        this.count = i3;
    }
}
