// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 13); BrowserTaskCoroutine, ReadUriTextCoroutine and ServiceDefinitions name it as a type, and ToolbarSetupContinuation kind 3 sets its killSwitch.
package unnamed;

public class ProxyConfig {
    /** The remote kill switch as ToolbarSetupContinuation kind 3 last copied it from AppPrefs.remotePrefs(). */
    public static boolean killSwitch;
}
