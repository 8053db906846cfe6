package unnamed;

import kotlinx.serialization.KSerializer;

/** ShowSearchBarAction's companion: the action's serializer. */
public final class ShowSearchBarCompanion {
    public final KSerializer serializer() {
        return ShowSearchBarSerializer.INSTANCE;
    }
}
