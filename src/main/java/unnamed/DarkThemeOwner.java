// Named only by AutoDarkEnableProperty (read only by UrlHandler, which nothing calls); members from those calls.
package unnamed;

/** The owner whose auto-dark flag AutoDarkEnableProperty reads. */
public interface DarkThemeOwner {
}
