// The window-insets listener that SafeModeFragment and GestureHistoryFragment set on their lists (kinds 28, 29) and
// ClosedTabDialogFragment on its dialog's decor view (kind 7, with the fragment). Members from those calls.
package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCallback implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final byte kind;

    public InsetsCallback(byte kind) {
        this(null, kind);
    }

    public InsetsCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 28:
            case 29:
                // A list screen's recycler view: bottom padding of the system bars' inset, as the other list
                // screens get from InsetsPaddingListener2 kind 23.
                return new InsetsPaddingListener2((byte) 23).onApplyWindowInsets(view, insets);
            default:
                // Kind 7 (the closed-tabs dialog's decor view): its work shows in no file; the insets pass on.
                return insets;
        }
    }
}
