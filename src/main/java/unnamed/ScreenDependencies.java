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

    /** DelayedTask2 reads it through this type; CoroutineDaoBase overrides it. */
    JobKey getNavigator();

    /** CoroutineDaoBase overrides it. */
    SharingStartedOption getDataStore();
}
