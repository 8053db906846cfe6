package unnamed;

/**
 * The raw long that Java classes hold for a kotlin.time.Duration (a Duration parameter or result is that long on the
 * JVM): Kotlin hands the Duration in boxed, and DurationUnboxing.unbox gives it back as its JVM long.
 */
public final class DurationRaw {
    private DurationRaw() {
    }

    public static long of(Object duration) {
        return DurationUnboxing.unbox(duration);
    }
}
