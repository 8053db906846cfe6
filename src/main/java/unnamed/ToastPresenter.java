// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 11); no file shows more of it.
package unnamed;

public class ToastPresenter implements ToastSource {
}
