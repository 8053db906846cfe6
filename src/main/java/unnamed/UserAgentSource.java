package unnamed;

/**
 * The user agent provider's type in Koin (UserAgentProvider is bound under it); dialogs and pages
 * that read the user agent get it by this type and cast it to the provider they need.
 */
public interface UserAgentSource {
}
