package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CollapsibleSheetDialogFragment extends BaseDialogFragment {
	public boolean pendingDismiss;

	@Override
	public void onStart() {
		Dialog dialog = getDialog();
		if (dialog instanceof BottomSheetDialog) {
			BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
			BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
			// Only when both flags hold. pendingDismiss makes dismissSheet call super.onStart
			// instead of dismissInternal.
			if (behavior.X && bottomSheetDialog.dismissWithAnimation) {
				this.pendingDismiss = true;
				// Already in state 5: finish at once, without registering a callback.
				if (behavior.d0 == 5) {
					dismissSheet();
					return;
				}
				// Remove the dialog's own dismiss callback so the fragment's callback takes its
				// place.
				if (getDialog() instanceof BottomSheetDialog) {
					BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) getDialog();
					bottomSheetDialog2.behavior.o0.remove(bottomSheetDialog2.dismissCallback);
				}
				DismissCallback dismissCallback = new DismissCallback(this, (byte) 1);
				ArrayList arrayList = behavior.o0;
				if (!arrayList.contains(dismissCallback)) {
					arrayList.add(dismissCallback);
				}
				// From here the sheet finishes through the callback added above, not through
				// super.onStart.
				behavior.Q(5);
				return;
			}
			super.onStart();
			return;
		}
		super.onStart();
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		return new BottomSheetDialog(getContext(), this.theme);
	}

	public final void dismissSheet() {
		// Which path runs depends on onStart having set pendingDismiss.
		if (this.pendingDismiss) {
			super.onStart();
		} else {
			dismissInternal(false, false);
		}
	}
}
