package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * WebStorageFragment's list insets listener (kind 26): the list keeps its last rows above the system bars by
 * taking their bottom inset as its bottom padding, as SelectApplicationFragment's list does.
 */
public final class ListInsetsAction implements OnApplyWindowInsetsListener {
    public final byte kind;

    public ListInsetsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }
}
