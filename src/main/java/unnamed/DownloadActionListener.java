// Named only by download/ui/activity DownloadsActivity, which implements it; in no file (members from that class).
package unnamed;

/** Takes a download action from the downloads screen and hands it to the bound download service. */
public interface DownloadActionListener {
    void onDownloadAction(int action);
}
