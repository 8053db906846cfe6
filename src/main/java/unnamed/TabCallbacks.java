package unnamed;

/**
 * The callbacks TabEntry keeps for its tab (BrowserTab hands its environment in here). No caller
 * calls a member on it.
 */
public interface TabCallbacks {
}
