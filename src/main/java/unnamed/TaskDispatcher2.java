/*
 * Decides whether a button is enabled from the state of a set of TextInputLayout fields, and can
 * be passed wherever an ObjectProvider or Supplier2 is expected. Each call scans the fields in
 * order. The first field that has an error, has no EditText or text, or fails the variant's
 * content check disables the button and ends the scan; only a full pass enables it. The button is
 * read through a Ref.ObjectRef at call time, so it can be set after this object is built, and a
 * null button is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

public final class TaskDispatcher2 implements ObjectProvider, Supplier2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Pass 0 or 1 to pick the blank or empty check. (The merged okhttp HTTP/2 reader loop that
     * took other values is okhttp's own Http2Connection.ReaderRunnable, used from the library.)
     */
    public TaskDispatcher2(TextInputLayout[] layouts, Ref.ObjectRef buttonHolder, int i) {
        // Any variant other than 0 uses the empty-text check.
        this.variant = i;
        this.secondArg = layouts;
        this.firstArg = buttonHolder;
    }

    // Both stand for Function0: ButtonShowListener and SwitchingTextWatcher take it as Supplier2.
    @Override
    public final Object invoke() {
        return provide();
    }

    @Override
    public final Object provide() {
        // Both branches return Unit; changing the button is the only effect.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Enables the button only when every field is error-free and not blank
                Ref.ObjectRef buttonHolder = (Ref.ObjectRef) this.firstArg;
                TextInputLayout[] layouts = (TextInputLayout[]) this.secondArg;
                int length = layouts.length;
                for (int index = 0; index < length; index++) {
                    TextInputLayout textInputLayout = layouts[index];
                    if (textInputLayout.getError() == null) {
                        EditText editText = textInputLayout.getEditText();
                        Editable text;
                        String value;
                        if (editText != null && (text = editText.getText()) != null) {
                            value = text.toString();
                        } else {
                            value = null;
                        }
                        // A field passes only if its text is non-null and aw4.n0 returns false for
                        // it.
                        if (value != null && !aw4.n0(value)) {
                            continue;
                        }
                    }
                    // One failing field is enough; the fields after it are not examined.
                    Button button = (Button) buttonHolder.element;
                    if (button != null) {
                        button.setEnabled(false);
                    }
                    return unit;
                }
                // Reached only when no field failed, which includes an empty array, and the button
                // is enabled.
                Button button = (Button) buttonHolder.element;
                if (button != null) {
                    button.setEnabled(true);
                }
                return unit;
            }
            default: {
                // Enables the button only when every field is error-free and not empty
                Ref.ObjectRef buttonHolder = (Ref.ObjectRef) this.firstArg;
                TextInputLayout[] layouts = (TextInputLayout[]) this.secondArg;
                int length = layouts.length;
                for (int index = 0; index < length; index++) {
                    TextInputLayout textInputLayout = layouts[index];
                    if (textInputLayout.getError() == null) {
                        EditText editText = textInputLayout.getEditText();
                        Editable text;
                        String value;
                        if (editText != null && (text = editText.getText()) != null) {
                            value = text.toString();
                        } else {
                            value = null;
                        }
                        // For example, with texts "abc" and "" the second field fails here and the
                        // button is disabled; with "abc" and " " both pass, since only the length
                        // is checked.
                        if (value != null && value.length() != 0) {
                            continue;
                        }
                    }
                    Button button = (Button) buttonHolder.element;
                    if (button != null) {
                        button.setEnabled(false);
                    }
                    return unit;
                }
                Button button = (Button) buttonHolder.element;
                if (button != null) {
                    button.setEnabled(true);
                }
                return unit;
            }
        }
    }
}
