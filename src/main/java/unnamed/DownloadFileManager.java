package unnamed;

import android.content.Intent;

/**
 * Opens downloaded files: the intent that views a download (EntryIntentFactory builds it from the
 * entry's URL and MIME type). The download notifier and cancel job hold it as a Koin bean.
 */
public interface DownloadFileManager {
    Intent createIntent(DownloadEntity entry);

    /** The message DownloadItemCoroutine posts for a row: its file name, as DownloadTask2 posts DownloadUtils.fileName (guess). */
    static String describe(android.content.Context context, DownloadEntity entry) {
        return entry.fileName;
    }
}
