package unnamed;

/**
 * Koin binding type that BrowserCallbacks narrows; its callers use no member of it.
 */
public interface BrowserCallbackBase {
}
