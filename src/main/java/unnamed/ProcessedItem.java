// Named only by BrowserDataCoroutine kind 7 that no file creates; members from those calls.
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** One parsed script: its id, its header lines as a flow, and the body text. */
public final class ProcessedItem {
    public final int id;
    public final Flow header;
    public final String body;

    public ProcessedItem(int id, Flow header, String body) {
        this.id = id;
        this.header = header;
        this.body = body;
    }
}
