package unnamed;

import kotlinx.serialization.KSerializer;

/** NavLockAction's companion: the action's serializer. */
public final class NavLockActionCompanion {
    public final KSerializer serializer() {
        return NavLockActionSerializer.INSTANCE;
    }
}
