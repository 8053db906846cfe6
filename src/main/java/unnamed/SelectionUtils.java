// DialogClickHandler2 kind 2's name for ViewUtils.indexOfText: the dropdown's selected position.
package unnamed;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class SelectionUtils {
    private SelectionUtils() {
    }

    public static int selectedIndex(MaterialAutoCompleteTextView dropdown) {
        return ViewUtils.indexOfText(dropdown);
    }
}
