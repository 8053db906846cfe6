/*
 * Builds one of four objects for a DownloadService, chosen by the kind code fixed at construction.
 * Kind 0 returns the system NotificationManager and kind 1 a new NotificationHelper. Kind 2
 * returns a DownloadNotifier wired from the service's lazily created collaborators, and any other
 * value returns a SchemaMigrationUser. Every branch except kind 0 creates a new object on each
 * provide call.
 */
package unnamed;

import kotlin.Lazy;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadService;

public final class DownloadServiceFactory implements ObjectProvider {
    public final int kind;
    public final DownloadService service;

    public DownloadServiceFactory(DownloadService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                int i = DownloadService.NOTIFICATION_ID;
                // getSystemService may return null, and this branch throws instead of passing the
                // null on to the caller.
                Object systemService = this.service.getSystemService(NotificationManager.class);
                if (systemService != null) {
                    return (NotificationManager) systemService;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                int i2 = DownloadService.NOTIFICATION_ID;
                return new NotificationHelper(this.service);
            case 2:
                DownloadService downloadService = this.service;
                // Calling getValue on the Lazy fields forces their creation on the first provide
                // if nothing has read them yet, so the settings store, file manager and foreground
                // NotificationHelper may be built here.
                return new DownloadNotifier(downloadService, (AppDatabase) ((Lazy) downloadService.settingsStore).getValue(), (DownloadFileManager) ((Lazy) downloadService.fileSystem).getValue(), downloadService.getRepository(), (NotificationHelper) downloadService.foregroundNotification.getValue());
            default:
                // The fallback covers every kind other than 0, 1 and 2, so an unexpected code
                // still yields a SchemaMigrationUser.
                return new SchemaMigrationUser((SchemaMigration) ((Lazy) this.service.httpClient).getValue(), (DownloadsDao) ((Lazy) this.service.downloadClient).getValue());
        }
    }
}
