/*
 * Decides a tab's dark-mode override from URL patterns. Empty and non-http(s) URLs are ignored;
 * others are recorded on the tab's settings and matched against the patterns. darkModeOverride is
 * written only when the outcome differs from tab.darkMode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class UrlPatternFilter {
    public final UrlPatternOwner owner;
    public final UrlPatternDelegate urlPatternDelegate;

    public UrlPatternFilter(UrlPatternOwner owner, UrlPatternDelegate urlPatternDelegate) {
        Intrinsics.checkNotNullParameter(urlPatternDelegate, "urlPatternDelegate");
        this.owner = owner;
        this.urlPatternDelegate = urlPatternDelegate;
    }

    public final void applyUrlPattern(BrowserTab tab, String url) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.length() == 0) {
            return;
        }
        if (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true)) {
            TabSettings tabSettings = tab.settings;
            tabSettings.url = url;
            // The patterns pass through PatternEnabledCheck, PatternValidCheck and UrlMatchCheck
            // for this url, then PatternResultMapper and DarkModeMapper; with pattern matching
            // off, the source is EmptySequence.
            Boolean bool = (Boolean) SequencesKt.Z(SequencesKt.a0(SequencesKt.a0((AppContainer.INSTANCE.getWebViewSettings()).isPatternMatching()
                    ? SequencesKt.V(SequencesKt.V(SequencesKt.V(CollectionsKt.asSequence(this.urlPatternDelegate.patterns), PatternEnabledCheck.INSTANCE), PatternValidCheck.INSTANCE), new UrlMatchCheck(url, 2))
                    : EmptySequence.INSTANCE, PatternResultMapper.INSTANCE), DarkModeMapper.INSTANCE));
            // While a pattern matches, the tab's own dark mode is kept aside; it is restored once none matches.
            if (bool != null) {
                // Saved once per run of matches, so later matching URLs keep the value from before
                // the first match.
                if (tabSettings.pendingDarkMode == null) {
                    tabSettings.pendingDarkMode = Boolean.valueOf(tab.darkMode);
                }
            } else {
                Boolean bool2 = tabSettings.pendingDarkMode;
                if (bool2 != null) {
                    tabSettings.pendingDarkMode = null;
                    bool = bool2;
                }
            }
            // Example: with darkMode false, a match giving true stores pending false and sets the
            // override to true; a later miss restores false, written only if darkMode no longer
            // equals false.
            if (bool == null || Boolean.valueOf(tab.darkMode).equals(bool)) {
                return;
            }
            tabSettings.darkModeOverride = bool;
        }
    }
}
