/*
 * Routes a download request either to an action bottom sheet or straight to a downloader. open
 * shows the sheet for http and https URLs and passes every other request to openFallback.
 * openFallback queues the request with the system downloader's location when that preference is on
 * and the URL is http or https. In every other case it launches the request with the app's
 * download folder.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import timber.log.Timber;

public final class DownloadOpener implements DownloadHandler3 {
    public final ActivityContext host;
    public final DownloadOpenListener opener;
    public final DownloadPreferences preferences;
    public final SystemBridge systemBridge;
    public final RequestDispatcher requestDispatcher;

    public DownloadOpener(ActivityContext host, DownloadOpenListener opener, DownloadPreferences preferences,
            SystemBridge systemBridge, RequestDispatcher requestDispatcher) {
        this.host = host;
        this.opener = opener;
        this.preferences = preferences;
        this.systemBridge = systemBridge;
        this.requestDispatcher = requestDispatcher;
    }

    /**
     * Only http and https URLs, in any letter case, get the action sheet; null, empty or other
     * schemes go straight to openFallback.
     */
    public final void open(DownloadRequest request) {
        String str = request.url;
        if (str == null || str.length() == 0 || (!StringUtils.startsWith(str, "http://", true) && !StringUtils.startsWith(str, "https://", true))) {
            openFallback(request);
            return;
        }
        DialogFragment downloadActionBottomSheet = new DownloadDialogFragment(request);
        // If show throws IllegalStateException, the error is logged at info level and no sheet
        // appears; the request is not passed on to openFallback.
        try {
            downloadActionBottomSheet.show(this.host.getDialogFragmentManager(), null);
        } catch (IllegalStateException e) {
            Timber.Forest.i(e);
        }
    }

    public final void openFallback(DownloadRequest request) {
        AppContainer container = AppContainer.INSTANCE;
        // Preferences are read from the app-wide container on each call, so a changed setting
        // applies to the next request.
        boolean useSystemDownloader = container.getDownloadPreferences().getUseSystemDownloader();
        RequestDispatcher dispatcher = this.requestDispatcher;
        if (useSystemDownloader) {
            String str = request.url;
            // The URL check runs again here because open sends non-web URLs to this method, and
            // those must skip the system downloader even when it is enabled.
            if (str != null && str.length() != 0 && (StringUtils.startsWith(str, "http://", true) || StringUtils.startsWith(str, "https://", true))) {
                String location = container.getDownloadPreferences().getSystemDownloaderLocation();
                ((DefaultRequestDispatcher) dispatcher).queueNavigation(request, location, null);
                return;
            }
        }
        // Reached when the system downloader is off, or when the URL is null, empty or not http or
        // https.
        String folder = container.getAppPreferences2().getDownloadFolder();
        ((DefaultRequestDispatcher) dispatcher).launchNavigation(request, folder, null);
    }
}
