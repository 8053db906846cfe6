package unnamed;

/**
 * One warm-up step timed while the app starts (WarmupStorageJob): its name, how long it took (a
 * kotlin.time.Duration's raw value) and the wall-clock time at which it was recorded.
 */
public final class WarmupEntry {
    public final String name;
    public final long duration;
    public final long startTime;

    public WarmupEntry(String name, long duration) {
        this.name = name;
        this.duration = duration;
        this.startTime = System.currentTimeMillis();
    }
}
