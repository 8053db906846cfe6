// Named only by DownloadOpener's constructor and field (opener); no file calls a member of it or hands one in (start22).
package unnamed;

public interface DownloadOpenListener {
}
