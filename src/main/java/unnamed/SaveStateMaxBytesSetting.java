/*
 * An integer setting under the key "webkit_save_state_max_bytes" with default 0, built from the
 * int converter, getter and putter, that also keeps an IntRange.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class SaveStateMaxBytesSetting extends ExtendedFabAnimation implements Setting {
    public final IntRange owner;

    public SaveStateMaxBytesSetting(WebFeatureFlags webFeatureFlags, IntRange owner) {
        super(webFeatureFlags, "webkit_save_state_max_bytes", Integer.valueOf(0), IntConverter.INSTANCE, SharedPrefsIntGetter.GET_INT, PutIntFunction.PUT_INT);
        this.owner = owner;
    }
}
