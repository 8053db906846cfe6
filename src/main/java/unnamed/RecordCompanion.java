/*
 * Its serializer() always returns the shared FilterListEntityStateSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordCompanion {
	public final KSerializer serializer() {
		return FilterListEntityStateSerializer.INSTANCE;
	}
}
