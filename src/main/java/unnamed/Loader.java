// The primary Koin type ModuleLoader binds a loader bean under (BrowserCallbacks its secondary); CallbackDispatcher implements it. No file calls a member through it, so it declares none.
package unnamed;

public interface Loader {
}
