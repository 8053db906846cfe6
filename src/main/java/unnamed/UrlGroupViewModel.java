package unnamed;

/**
 * The Koin-injected builder of the app's input dialogs (text, number and slider prompts), bound
 * to its implementation UrlGroupHolder (ModuleLoader branch 10). Callers call no member on it
 * directly.
 */
public interface UrlGroupViewModel {
}
