// Named only by BrowserTaskLambda2 kind 1 that no file creates; members from those calls: a SourceUri's payload that looks a
// record up by two keys (null when none matches).
package unnamed;

public interface PayloadStore {
    DownloadSourceRecord find(String key, String secondKey);
}
