// Named only by MenuActionHandler (no file creates it): the bean whose remote config gives the reverse-image-search templates.
package unnamed;

/** What MenuActionHandler's reverse image search (case 124) reads its URL templates through. */
public final class LoaderProvider {
    public final ConfigSource config;

    public LoaderProvider(ConfigSource config) {
        this.config = config;
    }
}
