/*
 * Hands out the shared ActionSerializer instance as the KSerializer for actions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {

    public final KSerializer serializer() {

        return ActionSerializer.instance;
    }
}
