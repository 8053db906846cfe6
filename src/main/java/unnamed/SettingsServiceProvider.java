/*
 * Lazily supplies a dependency for MainSettingsFragment, looked up in the fragment's scope each
 * time invoke runs, with selector choosing the type.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

public final class SettingsServiceProvider extends AbstractCreator implements Supplier2 {

  public final byte selector;
  public final MainSettingsFragment fragment;

  public SettingsServiceProvider(MainSettingsFragment fragment, byte selector) {
    super(0);
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    byte value = this.selector;
    MainSettingsFragment fragment = this.fragment;
    // Selectors 0 and 2 resolve SettingsRepository, while 1 and every other value resolve
    // ConfigSource; nothing is cached here, so repeated calls ask the scope again.
    switch (value) {
      case 0:
        return ViewUtils.scopeOf(fragment).get(ReflectionHelper.createClass(SettingsRepository.class), null, null);
      case 1:
        return ViewUtils.scopeOf(fragment).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
      case 2:
        return ViewUtils.scopeOf(fragment).get(ReflectionHelper.createClass(SettingsRepository.class), null, null);
      default:
        return ViewUtils.scopeOf(fragment).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
    }
  }
}
