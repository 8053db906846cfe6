// SiteSettingsFragment.showTypeDialog's single-choice listener, in no file; work from its creator: the dialog offers two
// choices, checked from the row's setting (BLOCK -> 0, ALLOW -> 1, DEFAULT -> none), and its neutral button
// (DialogClickListener2 kind 14) resets the type and saves the row through the view model. A pick sets the type to the
// chosen state and saves the row the same way (requeue = store it; a row holding a BLOCK/ALLOW is never all-default).
// FolderFragment's SingleChoiceListener(14, entry, fragment) (the delete-bookmark button) is another thing.
package unnamed;

import android.content.DialogInterface;

public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final int checkedItem;
    public final SiteSettingsEntry settings;
    public final SiteSettingsFragment fragment;

    public SingleChoiceListener(int checkedItem, SiteSettingsEntry settings, SiteSettingsFragment fragment) {
        this.checkedItem = checkedItem;
        this.settings = settings;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != this.checkedItem) {
            // Choice 0 is BLOCK and 1 is ALLOW: in the row's unboxed form (ordinal + 1) that is which + 2.
            this.settings.apply(this.fragment.getSettingsArgs(), which + 2);
            this.fragment.getViewModel().requeue(this.settings);
        }
        dialog.dismiss();
    }
}
