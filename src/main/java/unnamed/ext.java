// R8-merged static helpers under one made-up name; textOf = DialogUtils.textOf (the text of an input field).
package unnamed;

import android.widget.EditText;

public final class ext {
    private ext() {
    }

    /** The input's text (ActionClickListener3 kind 8 reads the explorer's name and URL fields). */
    public static String textOf(EditText input) {
        return DialogUtils.textOf(input);
    }
}
