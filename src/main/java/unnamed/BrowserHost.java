package unnamed;

/** Role through which callers hold the browser activity. */
public interface BrowserHost {
}
