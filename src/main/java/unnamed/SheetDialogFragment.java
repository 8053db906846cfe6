// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (WebBottomSheetFragment's base).
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SheetDialogFragment extends BottomSheetDialogFragment {
}
