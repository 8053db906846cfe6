package unnamed;

/** The download folder store as the download dialog gets it (DownloadUriManager). */
public interface RecentUriStore {
}
