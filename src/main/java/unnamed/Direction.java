package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@oa5
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    public static final DirectionCompanion Companion = new DirectionCompanion();
    /**
     * Serializer is built lazily on first use and then shared.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 12));

    Direction() {}
}
