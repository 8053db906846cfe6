// The type of DownloadsFragment.itemExporter, named only by ToastActionCoroutine's export kind, which no file creates:
// only the member called; nothing implements it.
package unnamed;

public interface DownloadEntryExporter {
    boolean exportItem(DownloadEntity entry);
}
