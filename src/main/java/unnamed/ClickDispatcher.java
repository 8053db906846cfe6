/*
 * Routes a click to a handler chosen by the kind byte fixed at construction, casting holder and
 * target to the pair that kind expects. Most kinds pair an ItemViewHolder with its adapter: the
 * holder's current adapter position picks the item, and the adapter's host, callback or listener
 * gets onItemClick with that position and item. Kind 3 wraps a Snackbar action, kind 11 forwards a
 * fixed entry to a row's listener, and SITE_COOKIES opens the cookie screen. The casts happen at
 * click time, so a kind paired with the wrong object types fails with ClassCastException only when
 * the view is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import jp.prideto.berrybrowser.cookie.ui.activity.CookieActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the types that holder and target are cast to.
     */
    public final byte kind;
    public final Object holder;
    public final Object target;

    /**
     * General form: the caller picks the kind and must pass the holder and target types that
     * kind's branch casts to.
     */
    public ClickDispatcher(Object trigger, Object body, byte kind) {
        this.kind = kind;
        this.holder = trigger;
        this.target = body;
    }

    /**
     * Always kind 11. The row supplies the listener and the entry is fixed here, so the click
     * needs no adapter position; the view holder argument is not kept.
     */
    public ClickDispatcher(EntryRow sp, ItemViewHolder viewHolder, ListEntry c) {
        kind = 11;
        holder = sp;
        target = c;
    }

    /** The kind of SiteDialogFragment's cookie header (outside the adapter kinds, which end at 16). */
    public static final byte SITE_COOKIES = 64;

    /**
     * SiteDialogFragment's cookie header, as its twin SiteInfoDialogFragment's (ActivityClickListener kind 1): with
     * cookies, the cookie list filtered to the site's host; without, the whole list.
     */
    public ClickDispatcher(int cookieCount, SiteDialogFragment fragment) {
        this(fragment, Integer.valueOf(cookieCount), SITE_COOKIES);
    }

    @Override
    public final void onClick(View view) {

        final byte kind = this.kind;
        final Object target = this.target;
        final Object holder = this.holder;
        switch (kind) {
            case SITE_COOKIES: {
                final SiteDialogFragment fragment = (SiteDialogFragment) holder;
                final Intent intent = new Intent(fragment.requireContext(), CookieActivity.class);
                // target is the cookie count boxed by the constructor. Only a positive count adds
                // the host as the initial query, so a count of zero opens the unfiltered list.
                if ((Integer) target > 0) {
                    intent.putExtra("CookieActivity.extra.INITIAL_QUERY", fragment.getSiteInfo().host);
                }
                fragment.startActivity(intent);
                break;
            }
            case 0: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final BrowserListAdapter adp = (BrowserListAdapter) target;

                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // has no adapter position, for example after its item was removed. The click is
                // then dropped rather than indexing with -1.
                final int position = vt.getBindingAdapterPosition();
                if (position != -1){
                    ((WebViewCompatAdapter) adp.host).onItemClick(position, adp.getItem(position));
                }
                break;
            }
            case 1: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final BrowserListAdapter adp = (BrowserListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){
                    ((SiteSettingsFragment) adp.host).onItemClick(position, adp.getItem(position));
                }
                break;
            }
            case 2: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                // Same position check as above. This adapter reads items through get and reports
                // to its callbacks field.
                final ItemAdapter adp = (ItemAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){
                    ((SiteFragment2) adp.callbacks).onItemClick(position, adp.get(position));
                }
                break;
            }
            case 3: {
                final Snackbar sp = (Snackbar) holder;
                final View.OnClickListener c = (View.OnClickListener) target;

                // The wrapped listener runs first, then dismiss(), so every click also
                // closes the snackbar.
                c.onClick(view);
                sp.dismiss();
                break;
            }
            case 4: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final SelectableListAdapter adp = (SelectableListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                // SelectableListAdapter reads straight from its items list rather than through a
                // getter.
                if (position != -1){ adp.listener.onItemClick(position, adp.items.get(position)); }
                break;
            }
            case 5: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final ChoiceListAdapter adp = (ChoiceListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ adp.listener.onItemClick(position, adp.items.get(position));}
                break;
            }
            case 6: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                // TypedItemAdapter serves kinds 6, 14 and 15. Only the cast of its callback
                // differs, so the kind must match the fragment that owns the adapter.
                final TypedItemAdapter adp = (TypedItemAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((ShareFragment) adp.callback).onItemClick(position, adp.data.get(position)); }
                break;
            }
            case 7: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final ScriptListAdapter adp = (ScriptListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ adp.listener.onItemClick(position, adp.getItem(position)); }
                break;
            }
            case 8: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                // The cookie list's rows (BrowserListAdapter.Activity) use kind 8 too: the tapped site goes to the screen.
                if (target instanceof BrowserListAdapter) {
                    final BrowserListAdapter list = (BrowserListAdapter) target;
                    final int at = vt.getBindingAdapterPosition();
                    if (at != -1) ((ItemActionListener) list.getHost()).onItemClick(at, list.getItem(at));
                    break;
                }
                // Any other target under kind 8 must be an ActionButtonAdapter2. The tapped item
                // is read as a TabStripItem, and its action runs on the controller's browser
                // rather than through an item listener.
                final ActionButtonAdapter2 adp = (ActionButtonAdapter2) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ TabStripController settings = adp.settings; TabStripItem item = (TabStripItem) adp.get(position); settings.browser.performAction(item.action);}
                break;
            }
            case 9: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final FilterableListAdapter adp = (FilterableListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((TabSearchFragment) adp.host).onItemClick(position, adp.getItem(position)); }
                break;
            }
            case 10: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                // MultiTypeRecyclerAdapter serves kinds 10 and 12. The kind decides whether its
                // listener is cast to TextProcessorFragment or to UrlGroupActivity.
                final MultiTypeRecyclerAdapter adp = (MultiTypeRecyclerAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((TextProcessorFragment) adp.listener).onItemClick(position, adp.items.get(position)); }
                break;
            }
            case 11: {
                final EntryRow sp = (EntryRow) holder;
                final ListEntry c = (ListEntry) target;

                // No position lookup happens here. The entry was captured at construction, so the
                // click reports that entry even if the list has changed since.
                sp.listener.onEntryClick(c);
                break;
            }
            case 12: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final MultiTypeRecyclerAdapter adp = (MultiTypeRecyclerAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((UrlGroupActivity) adp.listener).onItemClick(position, adp.items.get(position)); }
                break;
            }
            case 13: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final MainMenuAdapter adp = (MainMenuAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ adp.listener.onItemClick(position, adp.get(position)); }
                break;
            }
            case 14: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final TypedItemAdapter adp = (TypedItemAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((UserAgentFragment) adp.callback).onItemClick(position, adp.data.get(position)); }
                break;
            }
            case 15: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final TypedItemAdapter adp = (TypedItemAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((UserscriptFragment) adp.callback).onItemClick(position, adp.data.get(position)); }
                break;
            }
            // Any kind outside 0 to 15 lands here: WebStorageAdapter (a BrowserListAdapter) hosted by
            // WebStorageFragment.
            default: {
                final ItemViewHolder vt = (ItemViewHolder) holder;
                final BrowserListAdapter adp = (BrowserListAdapter) target;

                final int position = vt.getBindingAdapterPosition();
                if (position != -1){ ((WebStorageFragment) adp.getHost()).onItemClick(position, adp.getItem(position)); }
                break;
            }
        }
    }

}
