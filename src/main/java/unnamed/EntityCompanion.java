/*
 * Its serializer() always returns the shared CustomActionSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntityCompanion {
	public final KSerializer serializer() {
		return CustomActionSerializer.INSTANCE;
	}
}
