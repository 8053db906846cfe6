package unnamed;

import android.view.View;

/**
 * TabSearchFragment's button clicks (ActionClickListener is the user-script one):
 * kind 0 (back button) closes the dialog, kind 1 (clear button) empties the search query.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final TabSearchFragment fragment;
    public final int kind;

    public ActionClickListener4(TabSearchFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.dismiss();
        } else {
            fragment.getBinding().searchView.setText("");
        }
    }
}
