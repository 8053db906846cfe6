package unnamed;

public abstract class SerializerHolder13 {

	public static final Lazy2 serializer;

	static {
		// The serializer is created on first access, not at class load.
		serializer = LazyFactory.lazy(new ModuleLoader((byte) 6));
	}

}
