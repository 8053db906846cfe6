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
}
