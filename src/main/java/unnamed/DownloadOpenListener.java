// Named only by DownloadOpener's constructor and field (opener); no file calls a member of it or hands one in.
package unnamed;

public interface DownloadOpenListener {
}
