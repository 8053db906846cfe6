package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DispatcherHolder
{
	public static final TypedHolder dispatcher;

	static
	{
		new AtomicReference(x34.f);
		// Created once when the class initializes and shared through the static field.
		dispatcher = new TypedHolder(1);
	}
}
