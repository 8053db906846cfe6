/*
 * Array adapter for a dialog's list rows that, as each row is rendered, marks it checked in
 * listView when params.checkedItems flags that index.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public final class CheckedListAdapter extends ArrayAdapter {
    public final DialogParams params;
    public final AlertController.RecycleListView listView;

    public CheckedListAdapter(DialogParams params, ContextThemeWrapper contextThemeWrapper, int resource, CharSequence[] items, AlertController.RecycleListView listView) {
        super(contextThemeWrapper, resource, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        boolean[] checkedItems = this.params.checkedItems;
        // A null checkedItems array leaves every row unchecked; this only ever checks rows, never
        // unchecks them, and expects the array to cover every position.
        if (checkedItems != null && checkedItems[i]) {
            this.listView.setItemChecked(i, true);
        }
        return itemView;
    }
}
