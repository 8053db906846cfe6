package unnamed;

/**
 * The window's UrlResolver bean as PageNavigator.openUrl uses it (AppModules binds AccountCoordinator, a subclass,
 * as UrlResolver): resolve gives the URL that the opened text stands for (UrlValidator.toUrl), else the text as given.
 */
public class UrlResolverImpl implements UrlResolver {
    public final String resolve(String text) {
        String url = UrlValidator.toUrl(text);
        return url != null ? url : text;
    }
}
