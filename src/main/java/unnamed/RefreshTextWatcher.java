/*
 * Refreshes a SelectOpenTargetFragment's URL views after each edit of a text field it watches.
 * Every kind value leads to the same refreshUrlViews call, and the before and during callbacks do
 * nothing, so only completed edits have an effect.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.text.Editable;
import android.text.TextWatcher;

public final class RefreshTextWatcher implements TextWatcher {
    public final byte kind;
    public final SelectOpenTargetFragment owner;

    public RefreshTextWatcher(SelectOpenTargetFragment selectOpenTargetFragment, byte b) {
        this.kind = b;
        this.owner = selectOpenTargetFragment;
    }

    private final void noopEdit(int start, int before, int count, CharSequence charSequence) {
    }

    private final void noopCursor(int start, int before, int count, CharSequence charSequence) {
    }

    private final void noopSelect(int start, int before, int count, CharSequence charSequence) {
    }

    private final void noopCompose(int start, int before, int count, CharSequence charSequence) {
    }

    private final void noopInput(int start, int before, int count, CharSequence charSequence) {
    }

    private final void noopFocus(int start, int before, int count, CharSequence charSequence) {
    }

    /**
     * Runs once the Editable already holds the new text, so refreshUrlViews sees the edited value.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    this.owner.refreshUrlViews();
                    return;
                }
            case 1:
                {
                    this.owner.refreshUrlViews();
                    return;
                }
            default:
                {
                    this.owner.refreshUrlViews();
                    return;
                }
        }
    }

    /**
     * Nothing is done before or during a change, which keeps the refresh to one call per edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        byte kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        byte kind = this.kind;
    }
}
