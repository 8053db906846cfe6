// Bean type of the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 3); BookmarkEditDialog, BrowserTaskLambda, BookmarkAllDialogFragment, RemoteSessionHolder only name it as a type, so no file shows more of it.
package unnamed;

public class ServiceStartAction {
}
