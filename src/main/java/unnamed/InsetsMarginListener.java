package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * LanguageFragment's edge-to-edge insets for its add button (kind 0, the only one used): the
 * view's bottom margin grows by the system bars' bottom inset, above the margin it had on the first
 * call (as PickerInsetsListener kind 1 does for the bookmark picker's button).
 */
public final class InsetsMarginListener implements OnApplyWindowInsetsListener {
    public final byte kind;
    private int baseMargin = -1;

    public InsetsMarginListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (baseMargin < 0) {
            baseMargin = params.bottomMargin;
        }
        params.bottomMargin = baseMargin + bars.bottom;
        view.setLayoutParams(params);
        return insets;
    }
}
