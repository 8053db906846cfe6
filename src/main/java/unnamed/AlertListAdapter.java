/*
 * Feeds an array of items into an alert dialog's list. Each row is built by the base ArrayAdapter,
 * then any pre-checked flag from the dialog parameters is copied into the list view's checked
 * state.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public final class AlertListAdapter extends ArrayAdapter {
    public final AlertParams alert;
    public final AlertController.RecycleListView listView;

    public AlertListAdapter(AlertParams alert, ContextThemeWrapper context, int resource, CharSequence[] items,
            AlertController.RecycleListView listView) {
        super(context, resource, android.R.id.text1, items);
        this.alert = alert;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and binds the item text into
        // android.R.id.text1.
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = this.alert.checkedItems;
        // Only true entries are applied, so this never unchecks a row; a non-null array must cover
        // every position or the indexing throws.
        if (checkedItems != null && checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }

        return view;
    }
}
