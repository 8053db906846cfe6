package unnamed;

import android.widget.AutoCompleteTextView;

/** Exposed-dropdown helper of the action dialogs: the counterpart of CommonUtils.indexOfSelectedItem. */
public final class DropdownUtils {
    private DropdownUtils() {
    }

    /** Shows the adapter's item at position as the dropdown's text, without filtering the list. */
    public static void setTextFromPosition(AutoCompleteTextView dropdown, int position) {
        dropdown.setText(String.valueOf(dropdown.getAdapter().getItem(position)), false);
    }
}
