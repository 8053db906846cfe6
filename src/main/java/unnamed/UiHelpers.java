// Stands for kotlinx.coroutines.DelayKt and kotlin.math.MathKt: the two library calls reached under this name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.DelayKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** kotlinx.coroutines.delay, called with an explicit continuation from the hand-written state machines. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** ViewUtils.makeSnackbar under the name FragmentViewCollector's loading bar calls. */
    public static com.google.android.material.snackbar.Snackbar makeBar(android.view.View view, int text, int flags) {
        return ViewUtils.makeSnackbar(view, text, flags);
    }
}
