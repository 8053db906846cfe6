package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobInfo;

/**
 * One download as the downloader and the download services see it: what to fetch, the job that
 * runs it (null outside a job), and how far it has got. id is the stored download's id, so the
 * services find its task and notification by it.
 */
public final class DownloadItem {
    public final int id;
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final String userAgent;
    public final String referer;
    /** The size to expect, null until the server or the source file tells it. */
    public Long contentLength;
    public final JobParameters parameters;
    /** The download's state code, as the downloader reports it. */
    public int status;
    /** The bytes the job is expected to move, reported to the system job. */
    public long estimatedBytes;
    /** The bytes received so far. */
    public long transferredBytes;
    /** What BrowserCoroutineTask kind 6 (no file creates it) reads and sets when it hands the item to the system download
     *  manager: the server's content disposition and the target folder, then the start time, state 1 and the system id. */
    public String contentDisposition;
    public String directory;
    public long startedAt;
    public int state;
    public Long downloadId;
    /** Where the Kotlin download service's downloader put the finished file (its store job records it). */
    public String fileUri;

    public DownloadItem(int id, String url, String fileName, String mimeType, String userAgent, String referer, Long contentLength, JobParameters parameters) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.referer = referer;
        this.contentLength = contentLength;
        this.parameters = parameters;
        this.estimatedBytes = contentLength != null ? contentLength : JobInfo.NETWORK_BYTES_UNKNOWN;
    }
}
