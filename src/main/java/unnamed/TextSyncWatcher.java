/*
 * TextWatcher that keeps a copy of the text as it was just before each edit in a shared Ref, so
 * the code holding the Ref can compare old and new text. kind routes each call to one of four
 * handler sets. The four before-change handlers have identical bodies, and every after-change
 * handler and onTextChanged is empty, so all kinds behave the same.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextSyncWatcher implements TextWatcher {
    /**
     * 0, 1 and 2 pick their named handlers; any other value picks the Last set.
     */
    public final int kind;
    public final Ref.ObjectRef target;

    public TextSyncWatcher(Ref.ObjectRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        if (kind == 0) {
            onAfterChanged(editable);
        } else if (kind == 1) {
            onAfterChangedAlt(editable);
        } else if (kind == 2) {
            onAfterChangedExtra(editable);
        } else {
            onAfterChangedLast(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        int kind = this.kind;
        if (kind == 0) {
            // Android's start, count and after arguments are passed ahead of the text, and the
            // handlers ignore them.
            onBeforeChanged(i, i2, i3, charSequence);
        } else if (kind == 1) {
            onBeforeChangedAlt(i, i2, i3, charSequence);
        } else if (kind == 2) {
            onBeforeChangedExtra(i, i2, i3, charSequence);
        } else {
            onBeforeChangedLast(i, i2, i3, charSequence);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private void onBeforeChanged(int start, int count, int after, CharSequence charSequence) {

        String str;
        // toString snapshots the pre-edit text, so the stored value stays fixed when the Editable
        // changes afterwards; a null sequence stores null.
        if (charSequence != null) {
            str = charSequence.toString();
        } else {
            str = null;
        }
        this.target.element = str;
    }

    private void onBeforeChangedAlt(int start, int count, int after, CharSequence charSequence) {

        String str;
        if (charSequence != null) {
            str = charSequence.toString();
        } else {
            str = null;
        }
        this.target.element = str;
    }

    private void onBeforeChangedExtra(int start, int count, int after, CharSequence charSequence) {

        String str;
        if (charSequence != null) {
            str = charSequence.toString();
        } else {
            str = null;
        }
        this.target.element = str;
    }

    private void onBeforeChangedLast(int start, int count, int after, CharSequence charSequence) {

        String str;
        if (charSequence != null) {
            str = charSequence.toString();
        } else {
            str = null;
        }
        this.target.element = str;
    }

    private void onAfterChanged(Editable editable) {
    }

    private void onAfterChangedAlt(Editable editable) {
    }

    private void onAfterChangedExtra(Editable editable) {
    }

    private void onAfterChangedLast(Editable editable) {
    }

}
