// FlagsFragment's model: the Koin WebFeatureFlags bean (the "flags_" store) under the names the screen reads
// (an existing class under another name, joined). The screen's sixth boolean flag (sixthFlag) is in no
// file: WebFeatureFlags holds five and no key for a sixth is shown anywhere, so it is a plain flag of the same store
// keyed after its name (GUESS, nothing reads it yet).
package unnamed;

import android.content.SharedPreferences;

public final class FlagsModelImpl implements FlagsModel {
    public final WebFeatureFlags flags;
    /** The mixed-content choice, the screen's first row. */
    public final FlagsState state;
    public final BooleanFlag firstFlag;
    public final BooleanFlag secondFlag;
    public final BooleanFlag thirdFlag;
    public final BooleanFlag fourthFlag;
    public final BooleanFlag fifthFlag;
    public final BooleanFlag sixthFlag;

    public FlagsModelImpl(WebFeatureFlags flags) {
        this.flags = flags;
        this.state = flags.allowPolicy;
        // WebFeatureFlags' own order.
        this.firstFlag = flags.backForwardCacheFlag;
        this.secondFlag = flags.startupWebViewFlag;
        this.thirdFlag = flags.startupUiTasksFlag;
        this.fourthFlag = flags.preconnectFlag;
        this.fifthFlag = flags.dropFromWebViewFlag;
        this.sixthFlag = new BooleanFlag(flags, "sixth_flag");
    }

    /** The preferences every flag is stored in (clearing them resets all flags). */
    public final SharedPreferences getSharedPreferences() {
        return flags.getPrefs();
    }
}
