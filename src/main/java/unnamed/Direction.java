package unnamed;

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
    public static final rf3 $cachedSerializer$delegate = g87.y(2, new LazyInitializer((byte) 12));

    Direction() {}
}
