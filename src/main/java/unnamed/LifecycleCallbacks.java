package unnamed;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 * reset, start and stop have no default.
 */
public interface LifecycleCallbacks extends LifecycleListener {
    void reset();

    void start();

    void stop();

    default void onCreate(LifecycleHost owner) {}

    default void onDestroy(LifecycleHost owner) {}

    default void onPause(LifecycleHost owner) {}

    default void onResume(LifecycleHost owner) {}

    default void onStart(LifecycleHost owner) {}

    default void onStop(LifecycleHost owner) {}
}
