// The two placeholder patterns AboutPreferenceClickListener fills the remote "bug_report_template" with, built once on
// first use. subjectPattern: {source:key} (group 1 "config" or "prefs", group 2 the key; DispatchCallback kind 16);
// bodyPattern: {name} (group 1 "fingerprint" or "config_version"; kind 17). The placeholder syntax is not shown in any file.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RegexHolders {
    public static final Lazy<RegexHolder> subjectPattern = LazyKt.lazy(() -> new RegexHolder("\\{(\\w+):([^{}]+)\\}"));
    public static final Lazy<RegexHolder> bodyPattern = LazyKt.lazy(() -> new RegexHolder("\\{(\\w+)\\}"));

    private RegexHolders() {
    }
}
