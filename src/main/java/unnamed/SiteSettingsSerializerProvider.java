package unnamed;

public final class SiteSettingsSerializerProvider
{
	public final ro2 serializer()
	{
		// Always returns the same shared serializer instance.
		return UserAgentBrandTransformationSerializer.INSTANCE;
	}
}
