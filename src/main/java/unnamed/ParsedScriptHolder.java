// Named only by BrowserDataCoroutine kind 7 that no file creates; members from those calls.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Holds the scripts split into header and body (ProcessedItem rows) once kind 7 has parsed them. */
public class ParsedScriptHolder {
    public List items = Collections.emptyList();
}
