package unnamed;

public final class SerializerProvider5
{
	public final ro2 serializer()
	{
		// Always returns the same shared serializer instance.
		return StringMapSerializer.INSTANCE;
	}
}
