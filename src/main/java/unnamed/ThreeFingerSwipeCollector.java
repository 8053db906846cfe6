// SwipeGestureFragment's launched step for its three_finger_swipe row (continuation slot, the row, the fragment). What it
// collects shows in no file, so it completes with nothing done.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ThreeFingerSwipeCollector implements Function2 {
    public final Preference preference;
    public final Fragment fragment;

    public ThreeFingerSwipeCollector(Continuation completion, Preference preference, Fragment fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
