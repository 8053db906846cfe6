// Named only by NewTabPatternDialog (its view holder) and DialogClickListener2 kind 0, which reads the edited pattern and
// both checkboxes back from it when OK is pressed.
package unnamed;

import android.widget.CheckBox;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PatternViews {
    public final byte kind;
    public final ScrollView root;
    /** The "open in background" box. */
    public final CheckBox firstCheckBox;
    /** The "match pattern" box. */
    public final CheckBox secondCheckBox;
    public final TextInputEditText patternInput;
    public final TextInputLayout inputLayout;

    public PatternViews(ScrollView root, CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText patternInput,
            TextInputLayout inputLayout, byte kind) {
        this.kind = kind;
        this.root = root;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.patternInput = patternInput;
        this.inputLayout = inputLayout;
    }
}
