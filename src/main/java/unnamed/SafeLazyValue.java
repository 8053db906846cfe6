/*
 * Lazy holder that runs its initializer on the first getValue and caches the result.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazyValue implements LazyValue, Serializable {
	public Supplier2 initializer;
	public Object value;

	@Override 
	public final Object getValue() {
		Object v1 = this.value;
		
		// value stays BrushCompanion.UNINITIALIZED until a call succeeds, and then the initializer
		// is dropped. If the initializer throws, nothing changes, so the next call runs it again.
		if(v1 == BrushCompanion.UNINITIALIZED) {
			v1 = this.initializer.get();
			this.value = v1;
			this.initializer = null;
			return v1;
		}
		return v1;
	} 
	
	@Override 
	public final String toString() {
		// Reads the cache without triggering initialization.
		return (this.value != BrushCompanion.UNINITIALIZED) ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	} 
}
