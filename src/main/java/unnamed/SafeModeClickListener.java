/*
 * Handles clicks from SafeModeFragment dialogs and preference rows. Each kind shows the same
 * string-resource toast whenever ViewUtils.makeToast returns one, then passes that toast to a
 * SafeModeJob launched in the fragment's lifecycle scope through hr0.x. Kinds 0 and 1 pass their
 * kind number to the job. Any other kind uses the SafeModeJob constructor that takes the fragment
 * first and has no kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SafeModeClickListener implements DialogInterface.OnClickListener, Preference.OnPreferenceClickListener {
    public final int kind;
    public final SafeModeFragment fragment;

    public SafeModeClickListener(SafeModeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                SafeModeFragment safeModeFragment = fragment;
                Toast toastC = ViewUtils.makeToast(safeModeFragment, 2131886904);
                // makeToast may return null. The job is still launched and then receives null as
                // its toast.
                if (toastC != null) {
                    toastC.show();
                }
                hr0.x(LifecycleOwnerKt.getLifecycleScope(safeModeFragment), null, null, new SafeModeJob(toastC, safeModeFragment, null, 0), 3);
                return;
            }
            case 1: {
                SafeModeFragment safeModeFragment2 = fragment;
                Toast toastC2 = ViewUtils.makeToast(safeModeFragment2, 2131886904);
                if (toastC2 != null) {
                    toastC2.show();
                }
                // Identical to kind 0 except that the job receives kind 1.
                hr0.x(LifecycleOwnerKt.getLifecycleScope(safeModeFragment2), null, null, new SafeModeJob(toastC2, safeModeFragment2, null, 1), 3);
                return;
            }
            default: {
                SafeModeFragment safeModeFragment3 = fragment;
                Toast toastC3 = ViewUtils.makeToast(safeModeFragment3, 2131886904);
                if (toastC3 != null) {
                    toastC3.show();
                }
                // The argument order differs here: the fragment comes before the toast.
                hr0.x(LifecycleOwnerKt.getLifecycleScope(safeModeFragment3), null, null, new SafeModeJob(safeModeFragment3, toastC3, null), 3);
                return;
            }
        }
    }

    /** SafeModeFragment sets it on its clear-data and render-process rows: a click runs onClick's work. */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The dialog is null and the button is 0, and onClick uses neither. Returning true marks
        // the preference click as handled.
        onClick(null, 0);
        return true;
    }
}
