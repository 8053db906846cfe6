package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * The OK button of BookmarkFragment's confirmation before opening ten or more selected sites
 * (LongClickDispatcher kind 6): opens them through openSites; kind 1 opens them in the
 * background, as the path without a confirmation does.
 */
public final class OpenSelectedListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;
    public final ArrayList sites;
    public final byte kind;

    public OpenSelectedListener(BookmarkFragment fragment, ArrayList sites, byte kind) {
        this.fragment = fragment;
        this.sites = sites;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.openSites(this.sites, this.kind == 1);
    }
}
