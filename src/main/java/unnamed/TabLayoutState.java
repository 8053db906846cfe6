// Named only by UrlHandler.applyUrl (no caller): a tab's per-site dark-mode state, members from that call.
package unnamed;

/**
 * The page URL the per-site patterns were last applied to, the tab's own value from before a pattern matched
 * (restored once none matches), and the value a matching pattern asks for.
 */
public final class TabLayoutState {
    public String url;
    public Object defaultValue;
    public Object overrideValue;
}
