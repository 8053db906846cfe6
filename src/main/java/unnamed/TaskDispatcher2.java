package unnamed;

import kotlin.jvm.internal.Ref;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import kotlin.Unit;

public final class TaskDispatcher2 implements ObjectProvider, Supplier2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Pass 0 or 1 to pick the blank or empty check; any other value reaches the default branch,
     * which casts the fields to pc2 and sc2.
     */
    public TaskDispatcher2(TextInputLayout[] layouts, Ref.ObjectRef buttonHolder, int i) {
        this.variant = i;
        this.secondArg = layouts;
        this.firstArg = buttonHolder;
    }

    /**
     * Always variant 2, which runs the read loop in the default branch.
     */
    public TaskDispatcher2(pc2 pc2Var, sc2 sc2Var) {
        this.variant = 2;
        this.firstArg = pc2Var;
        this.secondArg = sc2Var;
    }

    // Both stand for Function0: ButtonShowListener and SwitchingTextWatcher take it as Supplier2.
    @Override
    public final Object invoke() {
        return provide();
    }

    @Override
    public final Object provide() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Enables the button only when every field is error-free and not blank
                Ref.ObjectRef buttonHolder = (Ref.ObjectRef) this.firstArg;
                TextInputLayout[] layouts = (TextInputLayout[]) this.secondArg;
                int length = layouts.length;
                // The first failing field disables the button and returns; an empty array skips
                // the loop and enables it.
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
                        if (value != null && !aw4.n0(value)) {
                            continue;
                        }
                    }
                    // A field with an error, no EditText or null text also lands here.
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
            case 1: {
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
            default: {
                pc2 pc2Var = (pc2) this.firstArg;
                sc2 sc2Var = (sc2) this.secondArg;
                // INTERNAL_ERROR remains only if something other than IOException escapes; finally
                // still reports it, then the exception propagates.
                nj1 connectionCode = nj1.INTERNAL_ERROR;
                nj1 streamCode = nj1.INTERNAL_ERROR;
                IOException exception = null;
                try {
                    // HTTP/2 requires a SETTINGS frame first, so the first call takes true;
                    // failure surfaces as PROTOCOL_ERROR below.
                    if (!sc2Var.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reads until c returns false; a clean end passes NO_ERROR for the connection
                    // and CANCEL for streams.
                    do {
                    } while (sc2Var.c(false, this));
                    connectionCode = nj1.NO_ERROR;
                    streamCode = nj1.CANCEL;
                } catch (IOException e) {
                    exception = e;
                    connectionCode = nj1.PROTOCOL_ERROR;
                    streamCode = nj1.PROTOCOL_ERROR;
                } finally {
                    pc2Var.c(connectionCode, streamCode, exception);
                    ar5.d(sc2Var);
                }
                return unit;
            }
        }
    }
}
