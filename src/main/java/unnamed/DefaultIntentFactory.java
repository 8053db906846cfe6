// Bean type of the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 3); ClickDispatcher3, DownloadNotifier and BookmarkWidgetContent also use members of it (createIntent, createDefaultIntent) that no file declares: left to their area.
package unnamed;

public class DefaultIntentFactory {
}
