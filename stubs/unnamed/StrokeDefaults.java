// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** The library's shared empty input batch (nothing is ever appended to it). */
public final class StrokeDefaults {
    public static final StrokeBatch EMPTY_BATCH = new MutableStrokeBatch();
}
