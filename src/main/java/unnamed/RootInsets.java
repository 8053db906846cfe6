// Stands for androidx.core.view.ViewCompat.requestApplyInsets, under the name SwipeFragment.onViewCreated calls before it
// sets its list and button insets listeners (ReadingListFragment opens the same way with ViewCompat.requestApplyInsets).
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class RootInsets {
    private RootInsets() {
    }

    public static void apply(View root) {
        ViewCompat.requestApplyInsets(root);
    }
}
