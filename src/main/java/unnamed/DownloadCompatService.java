// Named only by BrowserTaskLambda2 kind 4 that no file creates; members from those calls (a cast of its first capture: none).
package unnamed;

public interface DownloadCompatService {
}
