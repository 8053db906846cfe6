package unnamed;

import android.content.DialogInterface;
import java.util.ArrayList;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;

/**
 * OK of UrlGroupActivity's delete confirmation (a long press on a row): the row at position leaves the list shown and
 * the rest is saved through the activity's saveUrls.
 */
public final class UrlGroupDeleteListener implements DialogInterface.OnClickListener {
    public final UrlGroupActivity activity;
    public final int position;

    public UrlGroupDeleteListener(UrlGroupActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MultiTypeRecyclerAdapter adapter = this.activity.adapter;
        ArrayList entries = new ArrayList(adapter.items);
        entries.remove(this.position);
        adapter.submitList(entries, null);
        this.activity.saveUrls(entries);
    }
}
