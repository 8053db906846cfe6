package unnamed;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * MenuListFragment's (and PatternFragment's, as AddButtonClickListener) five add buttons (kinds 0-4, in the order of its chooser labels: open URL, redirect, block,
 * new tab, dark mode; DialogClickListener2 kind 27 maps the same positions to the same dialogs). A click hides the
 * menu and opens that pattern's dialog on a new entry: mask 7 of each entry's default constructor gives a random id,
 * an empty pattern and enabled.
 */
public class AddPatternClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Fragment host;
    public final int kind;

    public AddPatternClickListener(Fragment fragment, Fragment host, int kind) {
        this.fragment = fragment;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment instanceof PatternFragment) {
            ((PatternFragment) this.fragment).animateChildrenFade(true);
        } else {
            ((MenuListFragment) this.fragment).animateItems(true);
        }
        Fragment dialog;
        switch (this.kind) {
            case 0:
                dialog = new OpenUrlPatternDialog(new OpenPatternEntry(0, 7, null, false));
                break;
            case 1:
                dialog = new RedirectUrlPatternDialog(new RedirectPatternEntry(0, 7, null, false));
                break;
            case 2:
                dialog = new BlockUrlPatternDialog(new BlockPatternEntry(0, 7, null, false));
                break;
            case 3:
                dialog = new NewTabPatternDialog(new NewTabPatternEntry(null, false, 0, 7));
                break;
            default:
                // PatternFragment's own dark mode editor (as its kind 27 chooser opens it), which reports back to it.
                dialog = this.fragment instanceof PatternFragment
                        ? new DarkModeUrlPatternDialog(new DarkModePatternEntry(null, false, 0, 7))
                        : new DarkModeUrlPatternDialogFragment(new DarkModePatternEntry(null, false, 0, 7));
                break;
        }
        ((androidx.fragment.app.DialogFragment) dialog).show(this.host.getChildFragmentManager(), null);
    }
}
