package unnamed;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

import timber.log.Timber;

/**
 * Opens an early connection to a search engine's URL through the default web profile, at most once
 * per engine object.
 */
public final class SearchPreconnector implements PreconnectHook {
    public final FileLogger host;
    public final SearchEngineList engines;

    public SearchPreconnector(FileLogger host, SearchEngineList engines) {
        this.host = host;
        this.engines = engines;
    }

    @Override
    public final void preconnect(int engineId) {
        FileLogger logger = this.host;
        SuggestionSettings settings = AppContext.INSTANCE.getSuggestionSettings();

        // Does nothing unless the preconnect-search setting is on.
        if ((Boolean) settings.preconnectSearch.getValue(settings, SuggestionSettings.PROPERTIES[8])) {
            ArrayList items = this.engines.items;
            SearchEngine found = null;
            // Takes the first engine with a matching id. An unknown id leaves found null, and
            // nothing happens.
            for (Object entry : items) {
                if (((SearchEngine) entry).id == engineId) {
                    found = (SearchEngine) entry;
                    break;
                }
            }

            if (found != null && !found.preconnected) {
                // The flag is set before the attempt, so an engine whose preconnect fails is not
                // tried again.
                found.preconnected = true;
                // Start time, used only for the elapsed milliseconds in the log lines.
                long start = uu3.a();

                // Both features must be supported. Otherwise the attempt is skipped silently, and
                // the engine still stays flagged.
                if (ry6.b("MULTI_PROFILE") && ry6.b("PRECONNECT")) {
                    qy6 multiProfile = ry6.k;
                    if (!multiProfile.b()) {
                        throw ry6.a();
                    }
                    xk4 store = xk4.b;

                    // The store wrapper is created lazily and cached in a static field for later
                    // calls.
                    if (store == null) {
                        store = new xk4(ty6.a.getProfileStore());
                        xk4.b = store;
                    }

                    if (!multiProfile.b()) {
                        throw ry6.a();
                    }
                    ProfileBoundaryInterface profile = (ProfileBoundaryInterface) b70.d(ProfileBoundaryInterface.class,
                            store.a.getOrCreateProfile("Default"));
                    profile.getName();

                    try {
                        String url = found.url;
                        if (!ry6.v.b()) {
                            throw ry6.a();
                        }
                        profile.preconnect(url);

                        if (AppContext.INSTANCE.getDebugSettings().isLoggingEnabled()) {
                            FileLogger.log(logger, "[wv] Preconnected to search engine: " + found.url + " (" +
                                    hs1.f(z86.b(start)) + "ms)");
                        }
                    } catch (IllegalArgumentException e) {
                        Timber.Forest.getClass();

                        if (AppContext.INSTANCE.getDebugSettings().isLoggingEnabled()) {
                            FileLogger.log(logger, "[wv] Failed to preconnect to search engine: " + found.url + " (" +
                                    hs1.f(z86.b(start)) + "ms)");
                        }
                    }
                }
            }
        }
    }
}
