/*
 * Wraps one ViewHolder, made at construction, in an already-initialized Lazy, so get returns that
 * same object on every call; INSTANCE is built at class load.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingletonSupplier 
implements ValueProvider2 {
	public final Lazy lazy;
	public static final SingletonSupplier INSTANCE;
	
	public SingletonSupplier() {
		ViewHolder vh = new ViewHolder();
		lazy= LazyKt.lazyOf(vh);
	}
	
	@Override
	public final Object get() {
    	return (ViewHolder) lazy.getValue();
    }

	static {
		INSTANCE = new SingletonSupplier();
	}
}
