package unnamed;

/**
 * The tab session state that TabManager creates once and hands to each of its tabs: the incognito
 * flag, the host decisions (rules, an SslHostRegistry; cleared with the live tabs) and the
 * start-page flags the tabs read for their background. (FragmentTransitionRunnable's
 * CancellationSignal2 is androidx.core.os.CancellationSignal, another thing.)
 */
public final class CancellationSignal2 {
    public boolean incognito;
    public Object rules;
    public boolean dirty;
    public boolean startPageEnabled;
    public boolean startPageHidden;
}
