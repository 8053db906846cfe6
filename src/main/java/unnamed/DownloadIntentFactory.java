// Named only by DownloadHandler's constructor (FactoryDefinitionB kind 28 resolves it from Koin); no file calls a member on it or binds it.
package unnamed;

public interface DownloadIntentFactory {
    /** The intent that opens a saved download, or null (DownloadHandler's tap action; EntryIntentFactory.createIntent's job). */
    android.content.Intent openIntent(DownloadEntity entry);
}
