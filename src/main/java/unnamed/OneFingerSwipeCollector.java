// SwipeGestureFragment's launched step for its one_finger_swipe row (continuation slot, the row, the fragment): as the
// project's ActionSwipeFlowCollectorA does with the settings' first data source, it collects the one-finger list's
// count (Koin's PrimarySwipeCollection, a SwipeCountSource) into SwipeGestureCountUpdater, which writes it into the row.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.SwipeGestureCountUpdater;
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
        SwipeCountSource source = (SwipeCountSource) ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(PrimarySwipeCollection.class), null, null);
        return source.getValueFlow().collect(new SwipeGestureCountUpdater(preference, (ActionSettingsFragment.SwipeGestureFragment) fragment), (Continuation) continuation);
    }
}
