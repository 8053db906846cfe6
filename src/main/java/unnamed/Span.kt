package unnamed

/**
 * Four tones of one colour, in the order TabAdapter3 builds them (light: 40/100/90/10, dark:
 * 80/20/30/90): value1 the background, value2 what is drawn on it, value3/value4 the container
 * pair.
 */
class Span(
    @JvmField val value1: Int,
    @JvmField val value2: Int,
    @JvmField val value3: Int,
    @JvmField val value4: Int,
)
