// Named only by BrowserDataCoroutine kind 6, which no file creates; members from that call: the bottom
// sheet form of SelectionFragment, whose selection bar shows the count of selected items.
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectionSheet extends BottomSheetDialogFragment {
    /** The selection bar (count text); no file sets it. */
    public TabSwitcherSelectionBarBinding binding;

    public final TabSwitcherSelectionBarBinding getBinding() {
        return this.binding;
    }
}
