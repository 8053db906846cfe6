package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HistoryPreferences implements HistorySettings {
   /**
    * Entries follow the property order retentionDays, loadType, iconLoadType.
    */
   public static final PropertyRef[] $$delegatedProperties = {
      new DelegatedPropertyRef(HistoryPreferences.class, "retentionDays", "getRetentionDays()I"),
      DialogUtils.propertyReference(Reflection.FACTORY, HistoryPreferences.class, "loadType", "getLoadType()I"),
      new DelegatedPropertyRef(HistoryPreferences.class, "iconLoadType", "getIconLoadType()I")
   };
   public final ComponentHolder2 iconLoadType;
   public final ComponentHolder2 loadType;
   public final ComponentHolder2 retentionDays;

   public HistoryPreferences(PreferenceStore prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      // History is kept 90 days by default; both load types default to 1.
      this.retentionDays = StatementUtil.intPreference(prefs, "history_retention_days", 90);
      this.loadType = StatementUtil.intPreference(prefs, "history_load_type", 1);
      this.iconLoadType = StatementUtil.intPreference(prefs, "history_icon_load_type", 1);
   }
}
