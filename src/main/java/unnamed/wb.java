// The decor-view insets listener BottomWebDialog sets under this R8 name (owner, kind 1). What the sheet does with the
// insets shows in no file: as DecorInsetsListener's kinds that record nothing, the decor view applies them as it would
// without a listener.
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

public final class wb implements OnApplyWindowInsetsListener {
    public final Fragment owner;
    public final byte kind;

    public wb(Fragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
