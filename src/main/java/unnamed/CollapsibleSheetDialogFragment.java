// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (its animated dismiss).
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CollapsibleSheetDialogFragment extends BottomSheetDialogFragment {

	public final void dismissSheet() {
		// The library's dismiss hides the sheet first when the dialog asks for an animated dismiss.
		dismiss();
	}
}
