package unnamed;

import java.util.List;

/**
 * Int-valued preference under the key "webview_mixed_content_mode"; options and labels are stored
 * as given.
 */
public final class MixedContentModePreference extends FlagsState {
    public final List labels;
    public final List options;

    public MixedContentModePreference(WebFeatureFlags flags, List options, List labels) {
        super(flags, "webview_mixed_content_mode", 0, IntConverter.INSTANCE, IntPreferenceGetter.INSTANCE, PutIntFunction.PUT_INT);
        this.options = options;
        this.labels = labels;
        // WebFeatureFlags passes the mode names as options and their int values as labels.
        this.entries = options;
        this.entryValues = labels;
    }
}
