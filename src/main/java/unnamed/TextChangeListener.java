/*
 * A TextWatcher that writes the text as it stood before each edit into a shared Ref.ObjectRef, so
 * code holding the same ref can read the previous text. afterTextChanged and onTextChanged store
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.internal.Ref;

public final class TextChangeListener implements TextWatcher
{
    public final byte kind;
    /**
     * Shared with the creator. Each edit overwrites element, so it holds only the text from before
     * the latest change.
     */
    public final Ref.ObjectRef target;

    public TextChangeListener(Ref.ObjectRef target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void afterTextChanged(Editable s) {
        byte k = this.kind;
    }

    /**
     * Stores the text as it was before the edit into target.element; a null sequence stores null.
     * Every kind currently takes the same path.
     */
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        byte k = this.kind;
        String none = null;
        Ref.ObjectRef target = this.target;
        switch (k)
        {
        // toString takes a String snapshot, so later edits to the editable do not change the
        // stored value.
        case 0: target.element = s != null ? s.toString() : none; return;
        case 1: target.element = s != null ? s.toString() : none; return;
        case 2: target.element = s != null ? s.toString() : none; return;
        case 3: target.element = s != null ? s.toString() : none; return;
        default: target.element = s != null ? s.toString() : none; return;
        }
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        byte k = this.kind;
    }

    private final void afterTextChangedKind0(Editable s) {
    }

    private final void afterTextChangedKind1(Editable s) {
    }

    private final void afterTextChangedKind2(Editable s) {
    }

    private final void afterTextChangedKind3(Editable s) {
    }

    private final void afterTextChangedKind4(Editable s) {
    }

    private final void textChangedKind0(int start, int addCount, int delCount, CharSequence s) {
    }

    private final void textChangedKind1(int start, int addCount, int delCount, CharSequence s) {
    }

    private final void textChangedKind2(int start, int addCount, int delCount, CharSequence s) {
    }

    private final void textChangedKind3(int start, int addCount, int delCount, CharSequence s) {
    }

    private final void textChangedKind4(int start, int addCount, int delCount, CharSequence s) {
    }
}
