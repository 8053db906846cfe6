/*
 * Exposes the autoDarkEnable setting of a DarkThemeOwner as a property reference. get reads it
 * through DarkThemeOwnerImpl's settings, so any other owner type throws ClassCastException.
 */
package unnamed;

public final class AutoDarkEnableProperty extends ListenerPropertyRef {
    public static final AutoDarkEnableProperty AUTO_DARK_ENABLE = new AutoDarkEnableProperty(DarkThemeOwner.class, "autoDarkEnable", "getAutoDarkEnable()Z", 0);

    @Override
    public final Object get(Object obj) {
        return ((DarkThemeOwnerImpl) (DarkThemeOwner) obj).settings.autoDarkEnable;
    }

    public AutoDarkEnableProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
