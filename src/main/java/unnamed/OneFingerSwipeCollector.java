// SwipeGestureFragment's launched step for its one_finger_swipe row (continuation slot, the row, the fragment). What it
// collects shows in no file (decision 26 leaves the 1/2/3-finger swipe lists open), so it completes with nothing done (decision 39/98).
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OneFingerSwipeCollector implements Function2 {
    public final Preference preference;
    public final Fragment fragment;

    public OneFingerSwipeCollector(Continuation completion, Preference preference, Fragment fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
