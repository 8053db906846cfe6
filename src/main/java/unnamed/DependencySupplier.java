package unnamed;

import org.koin.java.KoinJavaComponent;

import jp.prideto.berrybrowser.downloader.DownloadManagerReceiver;

/**
 * DownloadManagerReceiver's lazy Koin lookups (the receiver is a KoinComponent of the global Koin): kind 10 the intent
 * factory (SettingsStore3) whose intent the download notification's tap opens, 11 the app's scope (AppScope) the
 * completion runs in, any other kind the download store (DownloadStore). The lookup runs again on every invoke().
 */
public final class DependencySupplier extends AbstractCreator implements Supplier2 {
    public final DownloadManagerReceiver receiver;
    public final byte kind;

    public DependencySupplier(DownloadManagerReceiver receiver, byte kind) {
        super(0);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return KoinJavaComponent.get(SettingsStore3.class);
            case 11:
                return KoinJavaComponent.get(AppScope.class);
            default:
                return KoinJavaComponent.get(DownloadStore.class);
        }
    }
}
