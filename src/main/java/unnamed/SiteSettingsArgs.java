// The per-site permission types, in the order SiteSettingsEntry's ordinal switch and the site
// settings screens' title switch expect; passed as the SiteSettingsTypeActivity TYPE extra.
package unnamed;

public enum SiteSettingsArgs {
    GEOLOCATION,
    CAMERA,
    MICROPHONE,
    JAVASCRIPT,
    IMAGE,
    POPUP,
    AUDIO;

    public static final kotlin.enums.EnumEntries<SiteSettingsArgs> allTypes = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
