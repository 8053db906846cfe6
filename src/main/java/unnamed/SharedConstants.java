/*
 * Holds a single static Lazy value created by LazyFactory.create from an Initializers instance.
 */
package unnamed;

import kotlin.Lazy;

public abstract class SharedConstants {
   public static final Lazy instance = LazyFactory.create(new Initializers((byte) 11));
}
