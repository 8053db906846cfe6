// Bean type of the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 3); BookmarkEditDialog, ClickHandler, RemoteSessionHolder, SuggestionViewModel also use members of it (defaultPage, enabledFlow, itemList, store) that no file declares: left to their area. It is the bookmark store that the screens look up as CacheSettings.
package unnamed;

public class ServiceStartAction extends CacheSettings {
}
