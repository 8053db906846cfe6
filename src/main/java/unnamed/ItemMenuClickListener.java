/*
 * Handles a menu click for a home page entry view, with the action chosen by the mode byte. Mode 0
 * finds the speed dial entity whose id matches the view and opens an edit dialog for it in the
 * repository owner's child fragment manager. Any other mode asks for confirmation in an alert
 * dialog whose OK button runs a DialogClickListener2 for the same view.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.MenuItem;

import java.util.Iterator;

import timber.log.Timber;
import jp.prideto.berrybrowser.R;

public final class ItemMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte mode;
    public final HomePageView owner;
    public final HomeEntryView item;

    public ItemMenuClickListener(HomePageView owner, HomeEntryView input, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = input;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte b = mode;
        HomeEntryView input = item;
        final HomePageView owner = this.owner;
        switch (b) {
            case 0:
                StartPageSource model = owner.model;
                final int id = input.getId();
                StartPageRepository homePageModel = (StartPageRepository) model;
                // first entry whose id matches the clicked view
                Iterator iterator = homePageModel.entries.iterator();
                Object next;
                // When no entry matches, the loop ends with next set to null, so no dialog is
                // shown.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((SpeedDialEntity) next).id != id);
                SpeedDialEntity entity = (SpeedDialEntity) next;
                if (entity != null) {
                    final androidx.fragment.app.DialogFragment queryDialog = new SpeedDialEditDialogFragment(entity, false, null, 8);
                    // The repository's owner must be a Fragment, or this cast throws
                    // ClassCastException.
                    Fragment baseFragment = (Fragment) homePageModel.owner;

                    // An IllegalStateException from show is caught, and only a Timber class access
                    // remains, so a failed show is silent.
                    try {
                        queryDialog.show(baseFragment.getChildFragmentManager(), null);
                    } catch (IllegalStateException e) {
                        Timber.Forest.getClass();
                    }
                }
                // The click counts as handled even when no entity matched.
                return true;
            default:
                final DialogBuilder materialAlertDialogBuilder = new DialogBuilder(owner.context, 2131952557);
                materialAlertDialogBuilder.setTitle(R.string.delete_downloads);
                materialAlertDialogBuilder.setMessage(R.string.message_are_you_sure);
                // Confirming hands both the owner and the clicked view to DialogClickListener2
                // with mode 17.
                materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(owner, input, (byte) 17));
                // A null cancel listener makes Cancel just dismiss the dialog.
                materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                materialAlertDialogBuilder.create().show();
                return true;
        }
    }
}
