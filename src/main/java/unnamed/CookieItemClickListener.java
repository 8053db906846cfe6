/*
 * Handles a tap on a row of a list adapter whose host is a ThirdPartyCookiesActivity, with the
 * kind byte choosing the action. Kind 0 hands the row's position and item to the activity's
 * onItemClick. Any other kind removes that row from the activity's cookie list, submits the
 * shortened list and saves it to the privacy preferences.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.View;

import java.util.ArrayList;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CookieItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final ItemViewHolder holder;
    public final BrowserListAdapter adapter;

    public CookieItemClickListener(ItemViewHolder itemHolder2, BrowserListAdapter browserListAdapter, byte b) {
        this.kind = b;
        this.holder = itemHolder2;
        this.adapter = browserListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BrowserListAdapter listAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                i = viewHolder.getAdapterPosition();
                // getAdapterPosition gives -1 when the holder has no current position, for
                // instance while it is being removed, and the tap is then ignored.
                if (i != -1) {
                    ((ThirdPartyCookiesActivity) listAdapter.getHost()).onItemClick(i, listAdapter.getItem(i));
                }
                return;
            default:
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ThirdPartyCookiesActivity activity = (ThirdPartyCookiesActivity) listAdapter.getHost();
                    String str = (String) listAdapter.getItem(position);
                    CookieAdapter cookieAdapter = activity.adapter;
                    if (cookieAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Edits a copy of the adapter's current list and submits that copy, so the
                    // list the adapter holds is never changed in place.
                    ArrayList arrayList = new ArrayList<>(cookieAdapter.differ.getCurrentList());
                    // A raw ArrayList given an int removes by index, so the row's adapter position
                    // must match its index in this list.
                    arrayList.remove(position);
                    CookieAdapter cookieAdapter2 = activity.adapter;
                    if (cookieAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    cookieAdapter2.submitList(arrayList);
                    // Stores the result of vp0.B0 over the remaining entries, with "," as
                    // separator, as the exception setting, so the saved value follows the list
                    // just submitted.
                    AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions(vp0.B0(arrayList, ",", null, null, null, 62));
                }
                return;
        }
    }
}
