package unnamed;

public abstract class ElapsedTimer {
    public static final int INITIAL_VALUE = 0;
    /**
     * Captured once at class initialization; nanoTime is only meaningful as a difference.
     */
    public static final long startTimeNanos = System.nanoTime();

    /**
     * Returns the elapsed time in nanoseconds since this class was initialized.
     */
    public static long elapsedNanos() {
        return System.nanoTime() - startTimeNanos;
    }

    /** The time since a reading of elapsedNanos, as a raw Duration (ValueTimeMark.elapsedSince), under UriExportCoroutine's name. */
    public static long since(long reading) {
        return ValueTimeMark.elapsedSince(reading);
    }

    /** since under the name UriExporter measures its export by. */
    public static long elapsed(long reading) {
        return since(reading);
    }

    /** elapsedNanos under the name TabThumbnailer reads its start mark by. */
    public static long a() {
        return elapsedNanos();
    }
}
