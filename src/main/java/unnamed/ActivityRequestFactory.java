/*
 * Builds LazyValue objects for an Activity and a model class. launch wraps a LaunchRunnable, and
 * launchWithArg wraps a LaunchWithArgRunnable that also carries one extra argument. Both methods
 * reject a null activity with Kotlin's parameter check. Only activity is checked, so modelClass, s
 * and o pass through unchecked.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ActivityRequestFactory implements LaunchFactory {
    public final LazyValue launch(final Activity activity, final KClass modelClass, final String s) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final LaunchRunnable launchRunnable = new LaunchRunnable(modelClass, activity, s, 0);
        return new LazyValue(launchRunnable);
    }

    public final LazyValue launchWithArg(final Activity activity, final KClass modelClass, final String s, final Object o) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final LaunchWithArgRunnable launchWithArgRunnable = new LaunchWithArgRunnable(modelClass, activity, s, o, 0);
        return new LazyValue(launchWithArgRunnable);
    }
}
