package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout item_list (ActionListAdapter's action row): the row is the title TextView itself. */
public final class ActionItemBinding2 implements ViewBinding {
    public final TextView root;
    public final TextView textView;

    public ActionItemBinding2(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
