package unnamed;

public interface LifecycleCallbacks {
    void reset();

    void start();

    void stop();
}
