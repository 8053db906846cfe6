/*
 * Runs one of several click actions, chosen by the kind byte fixed at construction. The int-kind
 * constructor stores two untyped objects in first and second, and onClick casts them to the types
 * its kind expects. The holder/adapter constructor leaves those two null and uses holder and
 * owner, so that a row tap reaches the adapter's FileListFragment listener. Every branch returns
 * nothing. A tap the code cannot place, such as a row position of -1 or a blank URL field, just
 * returns without acting.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.site.ui.activity.SiteSettingsActivity;
import kotlin.Lazy;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. Kinds 13, 14, 16 and 27 read first and second. Every other
     * value, 0 included, takes the row-click path through holder and owner.
     */
    public final byte kind;

    public final ItemViewHolder holder;

    public final MultiTypeRecyclerAdapter owner;

    /**
     * Kinds 13 and 14 (SiteDialogFragment): 13 = (dialog, fragment), 14 = (fragment, binding); 16 (ImageSearchDialogFragment)
     * = (binding, fragment); 27 (FaviconListAdapter's search-engine rows) = (holder, adapter).
     */
    public Object first;
    public Object second;

    /**
     * Narrows the int kind to a byte through the other constructor, which sets holder and owner to
     * null. It then fills first and second, which that constructor does not take.
     */
    public ClickDispatcher2(final int kind, final Object first, final Object second) {
        this(null, null, (byte) kind);
        this.first = first;
        this.second = second;
    }

    public ClickDispatcher2(final ItemViewHolder holder, final MultiTypeRecyclerAdapter owner, final byte kind) {
        super();

        this.kind = kind;

        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        RecyclerView.ViewHolder container;
        MultiTypeRecyclerAdapter adapter;
        int position;

        switch (this.kind) {
            case 13: {
                SiteDialogFragment fragment = (SiteDialogFragment) this.second;
                // The settings screen is started from the fragment's context first, and only then
                // is the dialog held in first dismissed.
                fragment.startActivity(SiteSettingsActivity.createIntent(fragment.requireContext()));
                ((Dialog) this.first).dismiss();
                return;
            }
            case 14: {
                SiteDialogFragment fragment = (SiteDialogFragment) this.first;
                SharedStateHolder binding = (SharedStateHolder) this.second;
                // The cookie store is taken from the fragment's lazy holder. It is handed, with
                // the site's URL, to a coroutine launched in the fragment's scope on the
                // background context.
                CookieRepository cookies = (CookieRepository) ((Lazy) fragment.cookieManagerLazy).getValue();
                CoroutineLaunchers.launch(AwaitAll.ownerScope(fragment), BackgroundContext.INSTANCE, null,
                        new BrowserCoroutine(cookies, fragment.getSiteInfo().url, null, 14), 2);
                // Right after the launch, the control at secondary is disabled and dimmed to alpha
                // 0.4. The text at quaternary shows a cookie count of zero through the
                // cookie_number string.
                View button = (View) binding.secondary;
                button.setEnabled(false);
                button.setAlpha(0.4F);
                ((TextView) binding.quaternary).setText(fragment.getString(R.string.cookie_number, 0));
                return;
            }
            case 16: {
                // The search button: the image at the typed URL is searched as a picked or dropped one is
                // (ResultCallback5 25, DragDropListener 0), then the dialog closes. A blank field does nothing.
                BatchStatement2 binding = (BatchStatement2) this.first;
                ImageSearchDialogFragment fragment = (ImageSearchDialogFragment) this.second;
                // Trimming means a field of only spaces counts as blank, so the dialog stays open.
                String url = String.valueOf(binding.urlInput.getText()).trim();
                if (url.isEmpty()) {
                    return;
                }
                ImageSearchHost host = (ImageSearchHost) fragment.viewModel.getValue(fragment, ImageSearchDialogFragment.PROPERTIES[0]);
                // With no host the search is skipped, but the dialog is still dismissed below.
                if (host != null) {
                    String uploadUrl = (String) fragment.uploadUrl$delegate.getValue(fragment, ImageSearchDialogFragment.PROPERTIES[1]);
                    host.searchByImage(Uri.parse(url), uploadUrl);
                }
                fragment.dismiss();
                return;
            }
            case 27: {
                // A search-engine row's tap goes to the list's screen with the row's entry (SearchEngineFragment edits it).
                ItemViewHolder row = (ItemViewHolder) this.first;
                FaviconListAdapter engines = (FaviconListAdapter) this.second;
                // -1 is RecyclerView.NO_POSITION, reported when the row has no bound position.
                // Such taps are ignored rather than indexing the data list.
                position = row.getBindingAdapterPosition();
                if (position == -1) {
                    return;
                }
                ((ItemActionListener) engines.host).onItemClick(position, engines.data.get(position));
                return;
            }
            case 0:
                container = this.holder;
                adapter = this.owner;

                // The holder's position indexes the adapter's items directly, and the listener
                // receives both the position and the item at it.
                position = container.getPosition();

                if (position == -1) {
                    return;
                }

                ((FileListFragment) adapter.listener).onItemClick(position, adapter.items.get(position));

                return;
            default:
                // Any kind without its own case behaves exactly like kind 0.
                container = this.holder;
                adapter = this.owner;

                position = container.getPosition();

                if (position == -1) {
                    return;
                }

                ((FileListFragment) adapter.listener).onItemClick(position, adapter.items.get(position));
        }
    }
}
