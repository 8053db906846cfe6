// Named only by BrowserCoroutineTask kind 18 that no file creates; members from that call.
package unnamed;

/** Shows the progress of the speed-dial edit dialog's icon fetch; kind 18 sets state 3 once the fetch returns. */
public interface ProgressController {
    void setState(int state);
}
