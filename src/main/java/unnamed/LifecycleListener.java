/*
 * Callbacks for a DownloadTask as it is created, started, paused, resumed and stopped.
 */
package unnamed;

public interface LifecycleListener {
    void onCreated(DownloadTask downloadTask);

    void onPaused(DownloadTask downloadTask);

    void onResumed(DownloadTask downloadTask);

    void onStarted(DownloadTask downloadTask);

    void onStopped(DownloadTask downloadTask);
}
