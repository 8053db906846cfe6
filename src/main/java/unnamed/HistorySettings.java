package unnamed;

import kotlin.reflect.KProperty;

public final class HistorySettings {

	public final Preference2 retentionDays;
	public final Preference2 loadType;
	public final Preference2 iconLoadType;

	/**
	 * Defaults when unset: 90 days of retention; both load types default to 1.
	 */
	public HistorySettings(PreferenceStore store) {
		retentionDays = PreferenceFactory.createIntPreference(store, "history_retention_days", 90);
		loadType = PreferenceFactory.createIntPreference(store, "history_load_type", 1);
		iconLoadType = PreferenceFactory.createIntPreference(store, "history_icon_load_type", 1);
	}

	public static final KProperty[] properties;

	static {
		// Entries follow the order of the preferences declared above.
		KProperty[] props = new KProperty[3];
		props[0] = new BindingProperty(HistorySettings.class, "retentionDays", "getRetentionDays()I");
		props[1] = new BindingProperty(HistorySettings.class, "loadType", "getLoadType()I");
		props[2] = new BindingProperty(HistorySettings.class, "iconLoadType", "getIconLoadType()I");
		properties = props;
	}
}
