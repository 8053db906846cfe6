/*
 * Supplies the shared StringMapSerializer instance as this provider's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5
{
	public final KSerializer serializer()
	{
		return StringMapSerializer.INSTANCE;
	}
}
