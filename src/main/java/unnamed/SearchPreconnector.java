/*
 * Preconnects the WebView's default profile to the URL of the search engine with the given id, but
 * only while the preconnect setting is on. The engine's preconnected flag keeps each engine to a
 * single try. With debug logging on, each outcome is written to the file logger along with its
 * elapsed milliseconds.
 */
package unnamed;

import java.util.List;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;

import jp.prideto.berrybrowser.search.model.SearchEngine;

import timber.log.Timber;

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
        SuggestionSettings settings = AppContainer.INSTANCE.getSuggestionSettings();

        // With the setting off nothing happens and no flag is set, so a call made after it is
        // enabled can still preconnect.
        if ((Boolean) settings.preconnectSearch.getValue(settings, SuggestionSettings.PROPERTIES[8])) {
            List items = this.engines;
            SearchEngine found = null;
            // Takes the first engine whose id matches; an unknown id leaves found null and the
            // call ends.
            for (Object entry : items) {
                if (((SearchEngine) entry).getId() == engineId) {
                    found = (SearchEngine) entry;
                    break;
                }
            }

            if (found != null && !found.preconnected) {
                // Set before the feature check and the call, so an engine is not tried again after
                // unsupported WebView features or a thrown exception.
                found.preconnected = true;
                long start = TimeMarks.markNow();

                // Without both WebView features the engine stays marked as preconnected, yet no
                // connection is attempted.
                if (WebViewFeature.isFeatureSupported("MULTI_PROFILE") && WebViewFeature.isFeatureSupported("PRECONNECT")) {
                    Profile profile = ProfileStore.getInstance().getOrCreateProfile("Default");

                    try {
                        String url = found.getUrl();
                        profile.preconnect(url);

                        if (DebugSettings.logging().isEnabled()) {
                            FileLogger.log(logger, "[wv] Preconnected to search engine: " + found.getUrl() + " (" +
                                    hs1.f(TimeMarks.elapsedSince(start)) + "ms)");
                        }
                    } catch (IllegalArgumentException e) {
                        Timber.Forest.getClass();

                        // An IllegalArgumentException from getUrl or preconnect is caught and only
                        // logged as a failure, with the same elapsed timing.
                        if (DebugSettings.logging().isEnabled()) {
                            FileLogger.log(logger, "[wv] Failed to preconnect to search engine: " + found.getUrl() + " (" +
                                    hs1.f(TimeMarks.elapsedSince(start)) + "ms)");
                        }
                    }
                }
            }
        }
    }
}
