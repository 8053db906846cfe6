/*
 * Exposes three integer history preferences backed by the given store, each with its own key and
 * default. The properties array lists property references in the same order as the fields.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class HistorySettings {

	public final ComponentHolder2 retentionDays;
	public final ComponentHolder2 loadType;
	public final ComponentHolder2 iconLoadType;

	public HistorySettings(PreferenceStore store) {
		// Defaults apply when a key is absent: 90 for retention days, and 1 for both load types.
		retentionDays = CursorUtil.intPreference(store, "history_retention_days", 90);
		loadType = CursorUtil.intPreference(store, "history_load_type", 1);
		iconLoadType = CursorUtil.intPreference(store, "history_icon_load_type", 1);
	}

	public static final KProperty[] properties;

	static {
		KProperty[] props = new KProperty[3];
		props[0] = new PropertyReference1Impl(HistorySettings.class, "retentionDays", "getRetentionDays()I", 0);
		props[1] = new PropertyReference1Impl(HistorySettings.class, "loadType", "getLoadType()I", 0);
		props[2] = new PropertyReference1Impl(HistorySettings.class, "iconLoadType", "getIconLoadType()I", 0);
		properties = props;
	}
}
