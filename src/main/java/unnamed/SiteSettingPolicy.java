package unnamed;

/** Which sites the site-settings list shows: those that block (its first tab, the start) or those that allow the setting. */
public enum SiteSettingPolicy {
    BLOCK,
    ALLOW
}
