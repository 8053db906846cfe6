/*
 * Interface that adds no members to BrowserCallbackBase.
 */
package unnamed;

public interface BrowserCallbacks extends BrowserCallbackBase {
}
