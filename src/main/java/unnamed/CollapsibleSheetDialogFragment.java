// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (its animated dismiss).
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CollapsibleSheetDialogFragment extends BottomSheetDialogFragment {

	public final void dismissSheet() {
		// The library's dismiss hides the sheet first when the dialog asks for an animated dismiss.
		dismiss();
	}

	/** The shown dialog when it is a bottom-sheet dialog, else null (BottomWebDialog overrides it the same way). */
	public android.app.Dialog getBottomDialog() {
		android.app.Dialog dialog = getDialog();
		return dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? dialog : null;
	}
}
