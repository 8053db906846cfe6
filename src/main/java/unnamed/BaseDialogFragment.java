package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    @Override 
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    /**
     * Any dialog that is not a AppCompatDialog uses the framework behaviour. For a AppCompatDialog,
     * styles 1 and 2 request feature 1. Style 3 first adds window flags 24, then does the same.
     * Other styles change nothing.
     */
    @Override 
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog dialog2 = (AppCompatDialog) dialog;
            if (i != 1 && i != 2) {
                if (i != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            dialog2.getDelegate().requestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, i);
    }

    /**
     * Builds the dialog and its views again for the current configuration (the dialogs call this on
     * a configuration change); the fragment and its fields stay. Does nothing while not added.
     */
    public final void recreate() {
        if (!isAdded() || isStateSaved()) {
            return;
        }
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    /** recreate() under the name SiteDialog calls. */
    public final void recreateDialog() {
        recreate();
    }

    /** recreate() under the name the dialogs' onConfigurationChanged calls (BookmarkAllDialog, BookmarkEditDialog, FolderFragment). */
    public final void refreshLayout() {
        recreate();
    }

    /** recreate() under the name FilterDialogFragment's onConfigurationChanged calls. */
    public final void updateLayout() {
        recreate();
    }

    /** DialogFragment.show(manager, tag) under the R8 name its callers use. */
    public final void N(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
