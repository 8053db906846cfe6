// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 15); SwitchRunnable, WebViewCompatAdapter also use members of it (disconnect, getService) that no file declares: left to their area.
package unnamed;

public class ApiClient implements ApiSource {
}
