package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazies of SiteInfoDialogFragment (kinds 0-3 from the no-argument constructor, 4-7 from the
 * HttpSiteInfo one): presenter, cookie manager, strings and image loader. Only the cookie manager
 * is read (as CookieRepositoryApi, from the fragment's Koin scope); no file reads or names the
 * type of the other three, so they stay unset.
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
            case 1:
            case 5:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(CookieRepositoryApi.class), null, null);
            default:
                return null;
        }
    }
}
