/*
 * Supplies an object from the activity's dependency scope: kind 0 gives a ShortcutRepository, and
 * every other kind gives a UrlGroupViewModel.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;

public final class ThirdPartyCookiesDependencies extends AbstractCreator implements ObjectProvider {
    /**
     * Chosen at construction; only 0 is tested, so any non-zero value means the view model.
     */
    public final byte kind;
    public final ThirdPartyCookiesActivity activity;

    public ThirdPartyCookiesDependencies(ThirdPartyCookiesActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope(activity).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            default:
                return ViewUtils.getKoinScope(activity).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
        }
    }
}
