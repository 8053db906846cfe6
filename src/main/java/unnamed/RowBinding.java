package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a suggestion row (layout/row), as EntryAdapter.onCreateViewHolder builds it; the row's icon is looked up but not kept. */
public final class RowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View clickArea;
    public final TextView detailText;
    public final TextView titleText;

    public RowBinding(ConstraintLayout root, View clickArea, TextView detailText, TextView titleText) {
        this.root = root;
        this.clickArea = clickArea;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
