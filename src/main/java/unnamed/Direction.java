/*
 * Four serializable direction constants, with one enum serializer built lazily from values() and
 * shared through the cached delegate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    public static final DirectionCompanion Companion = new DirectionCompanion();
    /**
     * PUBLICATION mode may run the factory on several racing threads, but only the first result is
     * kept, so every caller gets the same serializer.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("jp.prideto.berrybrowser.swipe.model.Direction", values()));

    Direction() {}
}
