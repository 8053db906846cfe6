package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * Binding of an action list's divider row. ActionListAdapter inflates it with a FrameLayout root;
 * ActionListAdapter2 with the MaterialDivider itself, kind 0 for divider_item and 1 for
 * divider_item_compact.
 */
public final class DividerItemBinding implements ViewBinding {
    public final View root;
    public final int kind;

    public DividerItemBinding(FrameLayout root) {
        this.root = root;
        this.kind = 0;
    }

    public DividerItemBinding(MaterialDivider root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
