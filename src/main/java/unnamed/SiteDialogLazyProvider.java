package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazies of SiteInfoDialogFragment (kinds 0-3 from the no-argument constructor, 4-7 from the
 * HttpSiteInfo one): presenter, cookie manager, strings and image loader, from the fragment's Koin
 * scope. The presenter is read as SettingsStore3 (ActivityClickListener builds the cookie screen's
 * Intent with it), the cookie manager as CookieRepositoryApi and the strings lazy as the
 * WebStorageCleaner (PreferenceSyncCoroutine); no file reads or names the image loader's type, so
 * it stays unset.
 */
public final class SiteDialogLazyProvider implements Function0 {
    public final SiteInfoDialogFragment fragment;
    public final byte kind;

    public SiteDialogLazyProvider(SiteInfoDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 4:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            case 1:
            case 5:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(CookieRepositoryApi.class), null, null);
            case 2:
            case 6:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(WebStorageCleaner.class), null, null);
            default:
                return null;
        }
    }
}
