package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabFactoryImpl implements TabFactory {

  public final PreferenceRepository factory;

  public TabFactoryImpl(PreferenceRepository factory) {
    this.factory = factory;
  }

  /** factory under the name DeferredUiSetup hands the side panels and the floating card (their preference store). */
  public final PreferenceRepository getSettings() {
    return this.factory;
  }

  @Override
  public final TabHolder create(BrowserActivity browser, BrowserActivity activity) {
    return new TabHolder(browser, activity);
  }
}
