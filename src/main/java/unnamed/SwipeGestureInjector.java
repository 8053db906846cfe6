/*
 * Supplier that resolves a dependency from the Koin scope of a swipe-gesture settings fragment on
 * each invocation, with the kind byte choosing the type.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;

public final class SwipeGestureInjector extends AbstractCreator implements Supplier2 {
  public final byte kind;

  public final ActionSettingsFragment.SwipeGestureFragment fragment;

  public SwipeGestureInjector(ActionSettingsFragment.SwipeGestureFragment fragment, byte kind) {
    super(0);

    this.kind = kind;

    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;

    ActionSettingsFragment.SwipeGestureFragment fragment = this.fragment;

    // Kind 0 yields the SettingsStore3 instance; any other kind yields the SwipeGestureStore
    // instance.
    switch (kind) {
      case 0: {
        org.koin.core.scope.Scope scope = ViewUtils.getKoinScope(fragment);

        return scope.get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
      }

      default: {
        org.koin.core.scope.Scope scope = ViewUtils.getKoinScope(fragment);

        return scope.get(ReflectionHelper.createClass(SwipeGestureStore.class), null, null);
      }
    }
  }
}
