// Stands for androidx.core.view.ViewCompat.requestApplyInsets, under the name PatternFragment.onViewCreated calls before
// it sets its list and button insets listeners (UserscriptFragment and SpeedDialFragment open the same way).
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void apply(View root) {
        ViewCompat.requestApplyInsets(root);
    }
}
