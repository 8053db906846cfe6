package unnamed;

/**
 * The WebView startup gate as Koin binds it (WebViewStartupGate implements it; BindingConfigurer kind 23 adds it as a
 * secondary type) and as the module definitions hand it to the WebView stores. It is the WebView singletons' holder
 * (SettingsHolder3) that AppModuleDefinitions kind 8 hands WebStorageCleaner: the gate makes them through its timed access.
 */
public interface AppServices extends SettingsHolder3 {
}
