// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 15); TelemetryClient, SwitchRunnable, WebViewCompatAdapter only name it as a type, so no file shows more of it.
package unnamed;

public class ApiClient implements ApiSource {
}
