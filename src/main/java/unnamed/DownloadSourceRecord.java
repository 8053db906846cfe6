// Named only by BrowserTaskLambda2 kind 1 that no file creates: what PayloadStore.find returns, handed on as a SourceUri's
// payload; members from those calls (none).
package unnamed;

public interface DownloadSourceRecord {
}
