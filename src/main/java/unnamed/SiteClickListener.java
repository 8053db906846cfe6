package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * The site rows' and site dialogs' clicks. On a bookmark row of SiteListAdapter (BookmarkFragment's list, outside
 * selection mode) the favicon (kind 0) opens the site the way an icon tap is set to open it, or selects it
 * (BookmarkFragment.onItemOpen), and the more button (kind 1) shows the item's popup menu
 * (BookmarkFragment.onItemClicked). SiteDialog's negative button (kind 24) and SiteDialogFragment's header,
 * storage and cookie rows (kinds 0-2) are created with it too. The header (set only with a certificate) and the
 * storage row open what the twin SiteInfoDialogFragment's rows open (SiteDialogClickListener 0 and 3): the
 * certificate, and the web storage list filtered to the site's host (GUESS: the row's name). The cookie row's target
 * shows in no file: it does nothing.
 */
public final class SiteClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ItemViewHolder holder;
    public final BookmarkNode entry;

    public SiteClickListener(SiteListAdapter adapter, ItemViewHolder holder, BookmarkNode entry, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = holder;
        this.entry = entry;
    }

    public SiteClickListener(SiteDialog dialog, byte kind) {
        this.kind = kind;
        this.owner = dialog;
        this.holder = null;
        this.entry = null;
    }

    public SiteClickListener(int kind, SiteDialogFragment fragment) {
        this.kind = kind;
        this.owner = fragment;
        this.holder = null;
        this.entry = null;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof SiteDialogFragment) {
            onSiteRowClick((SiteDialogFragment) this.owner);
            return;
        }
        if (!(this.owner instanceof SiteListAdapter)) {
            return;
        }
        BookmarkFragment fragment = (BookmarkFragment) ((SiteListAdapter) this.owner).selection;
        if (this.kind == 0) {
            fragment.onItemOpen(this.entry);
            return;
        }
        int position = this.holder.getBindingAdapterPosition();
        // A row no longer bound has no menu to show.
        if (position != -1) {
            fragment.onItemClicked(position, this.entry, view);
        }
    }

    private void onSiteRowClick(SiteDialogFragment fragment) {
        HttpSiteInfo info = fragment.getSiteInfo();
        if (this.kind == 0 && info.certificate != null) {
            new CertificateDialogFragment(info.certificate).show(fragment.getChildFragmentManager(), null);
        } else if (this.kind == 1) {
            Intent intent = new Intent().setClassName(fragment.requireContext(),
                    "jp.prideto.berrybrowser.webstorage.ui.activity.WebStorageActivity");
            intent.putExtra("WebStorageActivity.extra.INITIAL_QUERY", info.host);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
