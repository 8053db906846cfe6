/*
 * Starts downloads for the browser activity. requestDownload sends http and https URLs to a
 * confirmation dialog and sends every other URL, including null or empty ones, straight to
 * startLoad. startLoad picks one of two jobs and hands it to CoroutineUtils.runBlocking along with
 * the download environment's scope.
 */
package unnamed;

public final class UrlNavigator2 implements ActionDispatcher2 {

    public final ActivityContext activityContext;
    public final ActivityContext downloadHelper;
    public final DownloadsDao downloadsDao;
    public final Settings settings;
    public final DownloadEnvironment downloadService;
    /** The host activity under the name BrowserLongClickListener reads it by (its lifecycle scope runs the download). */
    public final ActivityContext host;

    public UrlNavigator2(ActivityContext activityContext, ActivityContext downloadHelper, DownloadsDao downloadsDao, Settings settings, DownloadEnvironment downloadService) {
        this.activityContext = activityContext;
        this.downloadHelper = downloadHelper;
        this.downloadsDao = downloadsDao;
        this.settings = settings;
        this.downloadService = downloadService;
        this.host = activityContext;
    }

    /** DownloadCoroutine's names for the activity and the downloads DAO it reads the entry from. */
    public final ActivityContext getContext() {
        return activityContext;
    }

    public final DownloadsDao getRepository() {
        return downloadsDao;
    }

    public final void requestDownload(DownloadRequest downloadInfo) {
        String str = downloadInfo.url;
        if (str != null && str.length() != 0 && (StringUtils.startsWith(str, "http://", true) || StringUtils.startsWith(str, "https://", true))) {
            DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment(downloadInfo);
            try {
                downloadDialogFragment.show(this.activityContext.getSupportFragmentManager(), (String) null);
            } catch (IllegalStateException unused) {
                // The dialog cannot be shown in the current state; it is skipped
            }
        } else {
            // With no folder and no user agent given, startLoad falls back to values from
            // preferences.
            startLoad(downloadInfo, null, null);
        }
    }

    /**
     * The third argument has two meanings. If app prefs are enabled and the URL is http or https,
     * it is used as the user agent and defaults to the default user agent. Otherwise it is used as
     * the download folder and defaults to the preferred folder. The second argument goes unchanged
     * to whichever job runs.
     */
    public final void startLoad(DownloadRequest downloadInfo, String str, String str2) {
        DownloadEnvironment env;
        AppContext appContext = AppContext.instance;
        if (appContext.getAppPrefs().isEnabled()) {
            String str3 = downloadInfo.url;
            if (str3 != null && str3.length() != 0 && (StringUtils.startsWith(str3, "http://", true) || StringUtils.startsWith(str3, "https://", true))) {
                String str4 = str2 == null ? appContext.getAppPrefs().getDefaultUserAgent() : str2;
                env = (DownloadEnvironment) this.downloadService;
                CoroutineUtils.runBlocking(env.scope, Dispatchers2.DEFAULT, 0, new CoroutineStateJob(downloadInfo, env, str4, str, null, (byte) 1), 2);
                return;
            }
        }
        // Reached when prefs are disabled or the URL is not http or https, including when it is
        // null.
        String str5 = str2 == null ? appContext.getPrefs().getDownloadFolder2() : str2;
        env = (DownloadEnvironment) this.downloadService;
        CoroutineUtils.runBlocking(env.scope, Dispatchers2.DEFAULT, 0, new DownloadStarter(null, downloadInfo, env, str5, str), 2);
    }
}
