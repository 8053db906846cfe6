package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 * reset, start and stop have no default.
 */
public interface LifecycleCallbacks extends LifecycleListener {
    void reset();

    void start();

    void stop();

    default void onCreate(LifecycleOwner owner) {}

    default void onDestroy(LifecycleOwner owner) {}

    default void onPause(LifecycleOwner owner) {}

    default void onResume(LifecycleOwner owner) {}

    default void onStart(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}
}
