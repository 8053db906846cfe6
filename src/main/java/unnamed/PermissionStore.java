// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 16); ActionModeCallbackWrapper also use members of it (dispatch) that no file declares.
package unnamed;

public class PermissionStore implements PermissionSource {
}
