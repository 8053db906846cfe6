// Named only by AutoDarkEnableProperty (read only by UrlHandler, which nothing calls); members from those calls.
package unnamed;

/** A DarkThemeOwner holding the dark-mode pattern whose autoDarkEnable the property reads; set by no file. */
public final class DarkThemeOwnerImpl implements DarkThemeOwner {
    public DarkModePatternEntry settings;
}
