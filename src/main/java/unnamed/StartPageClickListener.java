// HomePageView's start-page buttons, by kind: 0 the menu button, 1 the search card, 2 the card's voice button, 3 the
// profile placeholder's button: the twin of SpeedDialView's SpeedDialClickListener (each view keeps its own
// classes). Kind 1 opens the search dialog as that twin does, with the start page's search-bar load type and bottom
// setting (GUESS, as there); what kinds 0, 2 and 3 do shows in no file: they do nothing.
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;

public final class StartPageClickListener implements View.OnClickListener {
    public final HomePageView view;
    public final byte kind;

    public StartPageClickListener(HomePageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) {
            return;
        }
        BrowserActivity activity = (BrowserActivity) (Object) view.host;
        SpeedDialPreferences prefs = AppContainer.INSTANCE.getSpeedDialPreferences();
        // An unknown stored value opens the results in the current tab.
        LoadType loadType = (LoadType) CollectionUtils2.getOrNull(prefs.getSearchBarLoadType(), LoadType.getEntries());
        activity.dialogLauncher.show(activity.getSupportFragmentManager(), null,
                loadType != null ? loadType : LoadType.CURRENT, prefs.getSearchBarBottom());
    }
}
