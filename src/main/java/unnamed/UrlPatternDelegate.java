// The URL-pattern store that the pattern users walk (TabWebViewClient's open patterns, UrlPatternFilter's dark-mode
// patterns, WebSettingsFragment's pattern screen): patterns = the stored pattern entries.
package unnamed;

public class UrlPatternDelegate {
    public final LocalDataSource patterns;

    public UrlPatternDelegate(LocalDataSource patterns) {
        this.patterns = patterns;
    }
}
