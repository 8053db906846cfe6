package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DispatcherHolder
{
	public static final TypedHolder dispatcher;
	/** kotlinx.coroutines.Dispatchers, which ResumableBlock loads before each withContext on Dispatchers.IO. */
	public static final kotlinx.coroutines.Dispatchers DEFAULT = kotlinx.coroutines.Dispatchers.INSTANCE;

	static
	{
		// A discarded library AtomicReference(x34.f) is in build-tools/library-kinds/DispatcherHolder.java.txt.
		// Created once when the class initializes and shared through the static field.
		dispatcher = new TypedHolder(1);
	}
}
