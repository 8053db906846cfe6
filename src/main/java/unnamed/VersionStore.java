/*
 * Keeps the last recorded version code as a long preference under last_version_code_long. Both
 * accessors go through a delegate that is passed this object and the property reference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class VersionStore {
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(VersionStore.class, "lastVersionCode", "getLastVersionCode()J", 0)};

    public final ComponentHolder2 prefs;

    public VersionStore(PreferenceStore store) {
        // -1 is the default the preference is created with, used while no value has been stored.
        this.prefs = CursorUtil.longPreference(store, "last_version_code_long", -1L);
    }

    public final long getLastVersionCode() {
        KProperty property = $$delegatedProperties[0];
        return ((Number) this.prefs.getValue(this, property)).longValue();
    }

    public final void setLastVersionCode(long value) {
        this.prefs.setValue(this, $$delegatedProperties[0], Long.valueOf(value));
    }
}
