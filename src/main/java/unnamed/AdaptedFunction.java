/*
 * Property reference with no bound receiver that can also be called as a two-argument Kotlin
 * function. reflect returns the object itself, and invoke starts by calling resolveUnbound.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AdaptedFunction extends PropertyBase implements ReadableProperty, Function2 {
	public AdaptedFunction(Class receiver, String name, String signature) {
		super(ReflectionConstants.NO_RECEIVER, receiver, name, signature, 0);
	}

	@Override
	public final PropertyDescriptor reflect() {
		ReflectionSupport.INSTANCE.getClass();
		return this;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		this.resolveUnbound();
		throw null;
	}

	/**
	 * Casts whatever getBound returns to AdaptedFunction and calls its resolveUnbound in turn, so
	 * the bound object must be of this class.
	 */
	public final void resolveUnbound() {
		((AdaptedFunction) this.getBound()).resolveUnbound();
	}
}
