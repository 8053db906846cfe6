/*
 * Enables a button only while two text fields both hold non-blank text. As a TextWatcher, after
 * each edit it reads the button from the binding's quaternary slot and the two fields from its
 * tertiary and quinary slots. Both branches of mode run the same check, and the before-change and
 * on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class RequiredFieldsWatcher implements TextWatcher {
    /**
     * Selects a branch in each callback, though every branch behaves the same for any value.
     */
    public final int mode;
    public final SharedStateHolder binding;

    public RequiredFieldsWatcher(SharedStateHolder dialogPasswordBinding, int i) {
        this.mode = i;
        this.binding = dialogPasswordBinding;
    }

    private final void ignoreTextBefore(int start, int count, int after, CharSequence text) {
    }

    private final void ignoreTextBeforeAlt(int start, int count, int after, CharSequence text) {
    }

    private final void ignoreTextChange(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreTextChangeAlt(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                SharedStateHolder dialogPasswordBinding = this.binding;
                MaterialButton materialButton = (MaterialButton) dialogPasswordBinding.quaternary;
                Editable firstText = ((TextInputEditText) dialogPasswordBinding.tertiary).getText();
                boolean enabled = false;
                // The second field is read only when the first passes; null text fails the check
                // too, so a field that is empty or blank by StringUtils.isBlank keeps the button
                // disabled.
                if (firstText != null && !StringUtils.isBlank(firstText)) {
                    Editable secondText = ((TextInputEditText) dialogPasswordBinding.quinary).getText();
                    if (secondText != null && !StringUtils.isBlank(secondText)) {
                        enabled = true;
                    }
                }
                // Runs after every edit, so the button also turns off again once a field is
                // cleared.
                materialButton.setEnabled(enabled);
                return;
            }
            default: {
                SharedStateHolder dialogPasswordBinding = this.binding;
                MaterialButton materialButton = (MaterialButton) dialogPasswordBinding.quaternary;
                Editable firstText = ((TextInputEditText) dialogPasswordBinding.tertiary).getText();
                boolean enabled = false;
                if (firstText != null && !StringUtils.isBlank(firstText)) {
                    Editable secondText = ((TextInputEditText) dialogPasswordBinding.quinary).getText();
                    if (secondText != null && !StringUtils.isBlank(secondText)) {
                        enabled = true;
                    }
                }
                materialButton.setEnabled(enabled);
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
