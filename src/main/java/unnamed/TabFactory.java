package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/** Makes the tab holder of a browser window (TabFactoryImpl, the Koin single). */
public interface TabFactory {
    TabHolder create(BrowserActivity browser, BrowserActivity activity);
}
