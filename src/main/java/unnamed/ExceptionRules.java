package unnamed;

import java.util.LinkedHashSet;

/**
 * The hosts of a tab session's SSL-error decisions (TabSessionState.task; TabManager empties both
 * sets): allowed hosts (BrowserTab.isAllowedHost) and blocked ones, whose SSL errors
 * TabWebViewClient cancels without asking. Hosts are kept without a trailing dot.
 */
public final class ExceptionRules {
    public final LinkedHashSet<String> allowed = new LinkedHashSet<>();
    public final LinkedHashSet<String> blocked = new LinkedHashSet<>();
}
