// Named only by BerryUrlRouter routes 19, 22 and 26 (ServiceFactory type 10, which no file creates): the
// browser window intents its intent factory (DataRepositoryImpl, whose context starts the screens) builds.
package unnamed;

import android.content.Intent;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class DataRepository {
    private DataRepository() {
    }

    /** The browser window, as the launcher opens it. */
    public static Intent createMainIntent(IntentFactory factory) {
        return new Intent(((DataRepositoryImpl) factory).context, BrowserActivity.class).setAction(Intent.ACTION_MAIN);
    }

    /** The browser window in incognito mode: the "incognito" extra StartupWaiter reads at the window's start. */
    public static Intent incognitoIntent(IntentFactory factory) {
        return createMainIntent(factory).putExtra("incognito", true);
    }

    /** The private window: the incognito one (GUESS: the router's two names for one window). */
    public static Intent privateIntent(IntentFactory factory) {
        return incognitoIntent(factory);
    }
}
