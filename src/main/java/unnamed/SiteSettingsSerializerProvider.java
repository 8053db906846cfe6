/*
 * Supplies the shared UserAgentBrandTransformationSerializer instance as this provider's
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SiteSettingsSerializerProvider
{
	public final KSerializer serializer()
	{
		return UserAgentBrandTransformationSerializer.INSTANCE;
	}
}
