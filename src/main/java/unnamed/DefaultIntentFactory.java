// Bean type of the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 3); ClickDispatcher3 also uses createIntent(), which no file declares; DownloadNotifier's and BookmarkWidgetContent's members are below.
package unnamed;

public class DefaultIntentFactory implements AppDatabase {
    // DownloadNotifier's and BookmarkWidgetContent's members: the same factory as DataRepositoryImpl, whose
    // context starts the screens; the Koin bean is built without one, so it is a plain field no file sets.
    public android.content.Context context;

    /** The downloads screen, the download notifications' tap intent (DataRepositoryImpl.downloadsIntent's body). */
    public android.content.Intent createDefaultIntent() {
        return jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity.createIntent(this.context);
    }

    // Named only by ClickDispatcher3 kind 3 (no file creates that kind).
    /** The same downloads-screen intent under ClickDispatcher3's name (a join, as IntentFactory.createIntent). */
    public android.content.Intent createIntent() {
        return createDefaultIntent();
    }
}
