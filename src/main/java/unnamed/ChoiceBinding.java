// Named only by DialogClickHandler2 kind 2 that no file creates; members from those calls.
package unnamed;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** The two dropdowns of a two-choice action dialog. */
public class ChoiceBinding {
    public MaterialAutoCompleteTextView firstChoice;
    public MaterialAutoCompleteTextView secondChoice;
}
