package unnamed;

/**
 * The WebView startup gate as Koin binds it (WebViewStartupGate implements it; BindingConfigurer kind 23 adds it as a
 * secondary type) and as the module definitions hand it to the WebView stores. Nothing is called through the type.
 */
public interface AppServices {
}
