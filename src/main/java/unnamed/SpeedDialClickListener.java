// SpeedDialView's start-page buttons, by kind: 0 the menu button, 1 the search card, 2 the card's voice button, 3 the
// profile placeholder's button (HomePageView's StartPageClickListener is the twin). Kind 1 opens the search dialog the
// way the window's internal search page does (BrowserActivity.dialogLauncher, SearchDelegate.show), with the start
// page's search-bar load type and bottom (reversed) settings, which nothing else reads (GUESS).
// What kinds 0, 2 and 3 do shows in no file: they do nothing.
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;

public final class SpeedDialClickListener implements View.OnClickListener {
    public final SpeedDialView view;
    public final int kind;

    public SpeedDialClickListener(SpeedDialView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) {
            return;
        }
        BrowserActivity activity = view.viewData;
        SpeedDialPreferences prefs = AppContainer.INSTANCE.getSpeedDialPreferences();
        // An unknown stored value opens the results in the current tab.
        LoadType loadType = (LoadType) CollectionUtils2.getOrNull(prefs.getSearchBarLoadType(), LoadType.getEntries());
        activity.dialogLauncher.show(activity.getSupportFragmentManager(), null,
                loadType != null ? loadType : LoadType.CURRENT, prefs.getSearchBarBottom());
    }
}
