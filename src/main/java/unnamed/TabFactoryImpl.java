package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabFactoryImpl implements TabFactory {

  public final PreferenceRepository factory;

  public TabFactoryImpl(PreferenceRepository factory) {
    this.factory = factory;
  }

  @Override
  public final TabHolder create(BrowserActivity browser, BrowserActivity activity) {
    return new TabHolder(browser, activity);
  }
}
