// Named only by DialogActionListener3 kind 5 that no file creates; members from those calls.
package unnamed;

import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputEditText;

/** The views of a block-URL pattern form: the pattern text and its two switches. */
public final class PatternFormBinding {
    public final TextInputEditText patternInput;
    public final CheckBox enabledBox;
    public final CheckBox autoDarkBox;

    public PatternFormBinding(TextInputEditText patternInput, CheckBox enabledBox, CheckBox autoDarkBox) {
        this.patternInput = patternInput;
        this.enabledBox = enabledBox;
        this.autoDarkBox = autoDarkBox;
    }
}
