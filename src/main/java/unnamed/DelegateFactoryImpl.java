// The Koin-bound Callback2 (NoOpStub) under the name RedirectUrlPatternDialog casts it to: builds its listener and argument delegates.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

public interface DelegateFactoryImpl extends Callback2 {

    /** The fragment's listener: its parent fragment, else its activity, when that is a [type]. */
    default ListenerDelegate listener(Fragment fragment, KClass type) {
        return new ListenerDelegate(fragment, type);
    }

    /** The fragment's argument of [type], kept in its arguments; [defaultValue] while unset. */
    @Override
    default <T> ArgumentDelegate<T> argument(Fragment fragment, KClass<T> type, T defaultValue) {
        return new ArgumentDelegate<T>(fragment, type, defaultValue);
    }
}
