// The type TaskRunner3 implements and BrowserModuleInstaller binds it under; ResourceFragment's view-model lazy returns it. No file calls a member through it, so it declares none.
package unnamed;

public interface RemoteApi {
}
