// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 13); BrowserTaskCoroutine, ReadUriTextCoroutine and ServiceDefinitions name it as a type, and ToolbarSetupContinuation sets a killSwitch on it that no file declares: left to their area.
package unnamed;

public class ProxyConfig {
}
