package unnamed;

import android.content.Context;

/**
 * Supplies the context and the shared objects a screen reads from.
 */
public interface ScreenDependencies {

    Context getContext();

    EmptyMarker getCollections();

    Logger2 getTabRepository();

    SharingStartedOption getUiState();

    DatabaseHandle getSettingsRepository();
}
