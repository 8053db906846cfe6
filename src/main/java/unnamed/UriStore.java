package unnamed;

/** The download folder store as the download settings inject it (DownloadUriManager). */
public interface UriStore {
}
