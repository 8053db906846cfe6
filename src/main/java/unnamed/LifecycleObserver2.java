// Stands for androidx.lifecycle.DefaultLifecycleObserver (onCreate/onStart/onResume/onPause/onStop/onDestroy(LifecycleOwner)).
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Implementers override only the callbacks they need; the rest are DefaultLifecycleObserver's
 * empty defaults.
 */
public interface LifecycleObserver2 extends DefaultLifecycleObserver {
}
