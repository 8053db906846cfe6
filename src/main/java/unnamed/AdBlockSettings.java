/*
 * Exposes boolean settings stored in a PreferenceStore, each held in a ComponentHolder2 that
 * CursorUtil.booleanPreference builds from a key and a default. Reads and writes go through the
 * holder together with the KProperty at the matching position in $$delegatedProperties, so holders
 * and array entries must stay paired by index. Only the general flag belongs to the
 * UrlFilterSettings contract. Auto-update and recommended lists also have a getter and a setter
 * here.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class AdBlockSettings implements UrlFilterSettings {
   /**
    * Positions are fixed: 0 enabled, 1 autoUpdateFilterLists, 2 deferInitialLoading, 3
    * recommendedLists, 4 generalEnabled; reordering them would hand a holder the wrong property.
    */
   public static final KProperty[] $$delegatedProperties = {
         new PropertyReference1Impl(AdBlockSettings.class, "enabled", "getEnabled()Z", 0),
         new PropertyReference1Impl(AdBlockSettings.class, "autoUpdateFilterLists", "getAutoUpdateFilterLists()Z", 0),
         new PropertyReference1Impl(AdBlockSettings.class, "deferInitialLoading", "getDeferInitialLoading()Z", 0),
         new PropertyReference1Impl(AdBlockSettings.class, "recommendedLists", "getRecommendedLists()Z", 0),
         new PropertyReference1Impl(AdBlockSettings.class, "generalEnabled", "getGeneralEnabled()Z", 0)};
   public final ComponentHolder2 adBlockEnabled;
   public final ComponentHolder2 autoUpdateFilterLists;
   public final ComponentHolder2 deferInitialLoading;
   public final ComponentHolder2 recommendedLists;
   // The window's general URL filter flag (BrowserActivity copies it into its filter at creation); no
   // key in other files names it, so a plain one, on by default.
   public final ComponentHolder2 generalEnabled;

   public AdBlockSettings(PreferenceStore preferences) {
      // Defaults passed: ad_block_enabled on, auto_update_filter_lists on,
      // adblock_defer_initial_loading off, adblock_recommended_lists off, general_enabled on.
      this.adBlockEnabled = CursorUtil.booleanPreference(preferences, "ad_block_enabled", true);
      this.autoUpdateFilterLists = CursorUtil.booleanPreference(preferences, "auto_update_filter_lists", true);
      this.deferInitialLoading = CursorUtil.booleanPreference(preferences, "adblock_defer_initial_loading", false);
      this.recommendedLists = CursorUtil.booleanPreference(preferences, "adblock_recommended_lists", false);
      this.generalEnabled = CursorUtil.booleanPreference(preferences, "general_enabled", true);
   }

   @Override
   public boolean isGeneralEnabled() {
      // The holder returns an Object, so the cast unboxes it; a non-Boolean value would fail here
      // with a ClassCastException.
      return (Boolean) this.generalEnabled.getValue(this, $$delegatedProperties[4]);
   }

   public final boolean getAutoUpdateFilterLists() {
      KProperty property = $$delegatedProperties[1];
      return (Boolean) this.autoUpdateFilterLists.getValue(this, property);
   }

   public final void setAutoUpdateFilterLists(boolean value) {
      this.autoUpdateFilterLists.setValue(this, $$delegatedProperties[1], value);
   }

   public final boolean getRecommendedLists() {
      KProperty property = $$delegatedProperties[3];
      return (Boolean) this.recommendedLists.getValue(this, property);
   }

   public final void setRecommendedLists(boolean enabled) {
      KProperty property = $$delegatedProperties[3];
      Boolean value = enabled;
      this.recommendedLists.setValue(this, property, value);
   }
}
