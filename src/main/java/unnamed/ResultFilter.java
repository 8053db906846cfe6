// Named only by UrlHandler.applyUrl (no caller): the last step, whose result AUTO_DARK_ENABLE reads.
package unnamed;

import kotlin.jvm.functions.Function1;

/** A matching pattern as the DarkThemeOwner that holds it (the property reads owner.settings.autoDarkEnable). */
public final class ResultFilter implements Function1<Object, Object> {
    public static final ResultFilter INSTANCE = new ResultFilter();

    @Override
    public Object invoke(Object entry) {
        DarkThemeOwnerImpl owner = new DarkThemeOwnerImpl();
        owner.settings = (DarkModePatternEntry) entry;
        return owner;
    }
}
