package unnamed;

/**
 * The type under which DefaultBrowserRoleChecker is bound in Koin: it tells whether this app is the
 * default browser (getDefaultBrowserStatus on the checker).
 */
public interface DefaultBrowserStatusProvider {
}
