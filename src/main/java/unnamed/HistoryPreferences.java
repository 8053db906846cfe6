/*
 * Exposes three integer history settings backed by a PreferenceStore, each made by
 * CursorUtil.intPreference from a storage key and a default value.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HistoryPreferences {
   /**
    * Kotlin property references for the three delegated properties, listed in the same order as
    * their getters; only the second goes through Reflection.property1.
    */
   public static final KProperty[] $$delegatedProperties = {
      new PropertyReference1Impl(HistoryPreferences.class, "retentionDays", "getRetentionDays()I", 0),
      Reflection.property1(new PropertyReference1Impl(HistoryPreferences.class, "loadType", "getLoadType()I", 0)),
      new PropertyReference1Impl(HistoryPreferences.class, "iconLoadType", "getIconLoadType()I", 0)
   };
   public final ComponentHolder2 iconLoadType;
   public final ComponentHolder2 loadType;
   public final ComponentHolder2 retentionDays;

   public HistoryPreferences(PreferenceStore prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      // The third arguments are the defaults: 90 for retention days and 1 for both load types.
      this.retentionDays = CursorUtil.intPreference(prefs, "history_retention_days", 90);
      this.loadType = CursorUtil.intPreference(prefs, "history_load_type", 1);
      this.iconLoadType = CursorUtil.intPreference(prefs, "history_icon_load_type", 1);
   }
}
