package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * BookmarkPickerFragment's edge-to-edge insets: kind 0 pads the list's bottom by the system bars'
 * bottom inset, kind 1 lifts the FAB by the same amount above its own bottom margin (as it was on
 * the first call).
 */
public final class PickerInsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;
    private int baseMargin = -1;

    public PickerInsetsListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (kind == 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (baseMargin < 0) {
                baseMargin = params.bottomMargin;
            }
            params.bottomMargin = baseMargin + bars.bottom;
            view.setLayoutParams(params);
        }
        return insets;
    }
}
