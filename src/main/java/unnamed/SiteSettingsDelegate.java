package unnamed;

/**
 * The site-settings helper a settings screen looks up (SiteSettingsFragment's siteSettingsDelegate);
 * SiteSettingsIntentFactory implements it, and callers cast to it to build each category's intent.
 */
public interface SiteSettingsDelegate {
}
