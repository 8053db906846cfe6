/*
 * Keeps a form button enabled only while both of its text inputs hold non-blank text. As a
 * TextWatcher, afterTextChanged rereads both inputs from the shared ActionViews on each edit, so
 * one watcher can serve either field and still see the other field's current text. The two type
 * values run identical code, and the before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormFieldWatcher implements TextWatcher {
     public final byte type;
   public final ActionViews binding;

    public FormFieldWatcher(ActionViews actionViews, byte type) {
         this.type = type;
         this.binding = actionViews;
    }

    private final void ignoreBeforeChangeForFirst(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreTextChangeForFirst(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreBeforeChangeForOther(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreTextChangeForOther(int i, int i2, int i3, CharSequence charSequence) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
         byte b = this.type;
         ActionViews actionViews = this.binding;
         // z starts false, so a null or blank field leaves the button disabled.
         boolean z = false;
         switch (b) {
            case 0:
                                // The binding's views are cast to MaterialButton and
                                // TextInputEditText, so they must be of those types or the casts
                                // throw.
                                MaterialButton materialButton = (MaterialButton) actionViews.button;
                Editable text = ((TextInputEditText) actionViews.firstInput).getText();
                 // The second input is read only when the first is non-blank. For example, first
                 // "a" and second "  " leave z false, and the button is disabled.
                 if (text != null && !StringExtensions.isBlank(text)) {
                    Editable text2 = ((TextInputEditText) actionViews.secondInput).getText();
                                         if (text2 != null && !StringExtensions.isBlank(text2)) {
                        z = true;
                    }
                }
                 materialButton.setEnabled(z);
                 break;
            default:
                MaterialButton materialButton2 = (MaterialButton) actionViews.button;
                Editable text3 = ((TextInputEditText) actionViews.firstInput).getText();
                 // Same check as type 0; either type keeps the button in step with the two inputs.
                 if (text3 != null && !StringExtensions.isBlank(text3)) {
                    Editable text4 = ((TextInputEditText) actionViews.secondInput).getText();
                                         if (text4 != null && !StringExtensions.isBlank(text4)) {
                        z = true;
                    }
                }
                 materialButton2.setEnabled(z);
                 break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
         switch (this.type) {
            case 0:
                 break;
            default:
                 break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
         switch (this.type) {
            case 0:
                 break;
            default:
                 break;
        }
    }
}
