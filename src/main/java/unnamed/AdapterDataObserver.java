/*
 * Forwards data-set notifications to one of two targets, chosen by a kind byte. Kind 0 marks a
 * DataListAdapter valid or invalid and re-notifies that adapter's own observers. Any other kind
 * re-shows or dismisses a DropDownPopup. The target is cast on every call, so the kind and the
 * target's type must match from construction.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {

    public final byte kind;
    public final Object target;


    public AdapterDataObserver(Object adapter, byte kind0) {

        this.kind = kind0;
        this.target = adapter;
    }


    @Override
    public final void onChanged() {

        switch (this.kind) {

            case 0:

                DataListAdapter data = (DataListAdapter) this.target;

                data.dataValid = true;
                data.notifyDataSetChanged();
                break;

            default:

                DropDownPopup popup = (DropDownPopup) this.target;

                // Only a popup that is already on screen is shown again; a hidden one stays
                // hidden.
                if (popup.popupWindow.isShowing()) {

                    popup.show();
                }
        }
    }


    @Override
    public final void onInvalidated() {

        switch (this.kind) {

            case 0:

                DataListAdapter data = (DataListAdapter) this.target;

                data.dataValid = false;
                data.notifyDataSetInvalidated();
                break;

            default:

                DropDownPopup popup = (DropDownPopup) this.target;

                popup.dismiss();
        }
    }
}
