package unnamed;

/**
 * The web settings' holder of the user-script store (WebSettingsSupplier kind 1), the twin of UrlPatternDelegate:
 * PreferenceCoroutine counts the scripts through it.
 */
public class UserScriptDelegate {
    public final UserScriptRepository scripts;

    public UserScriptDelegate(UserScriptRepository scripts) {
        this.scripts = scripts;
    }
}
