package unnamed;

import kotlin.reflect.KProperty;

public final class AdBlockSettings {
   /**
    * The order of this array fixes the index each accessor uses: 1 is auto-update and 3 is
    * recommended lists.
    */
   public static final KProperty[] $$delegatedProperties = {
         new DelegatedPropertyRef(AdBlockSettings.class, "enabled", "getEnabled()Z"),
         new DelegatedPropertyRef(AdBlockSettings.class, "autoUpdateFilterLists", "getAutoUpdateFilterLists()Z"),
         new DelegatedPropertyRef(AdBlockSettings.class, "deferInitialLoading", "getDeferInitialLoading()Z"),
         new DelegatedPropertyRef(AdBlockSettings.class, "recommendedLists", "getRecommendedLists()Z")};
   public final Preference2 adBlockEnabled;
   public final Preference2 autoUpdateFilterLists;
   public final Preference2 deferInitialLoading;
   public final Preference2 recommendedLists;

   public AdBlockSettings(PreferenceStore preferences) {
      // These keys are the stored preference names, so renaming one loses the saved value. Enabled
      // and auto-update default to true, and the other two to false.
      this.adBlockEnabled = PreferenceFactory.create(preferences, "ad_block_enabled", true);
      this.autoUpdateFilterLists = PreferenceFactory.create(preferences, "auto_update_filter_lists", true);
      this.deferInitialLoading = PreferenceFactory.create(preferences, "adblock_defer_initial_loading", false);
      this.recommendedLists = PreferenceFactory.create(preferences, "adblock_recommended_lists", false);
   }

   public final boolean getAutoUpdateFilterLists() {
      KProperty property = $$delegatedProperties[1];
      return (Boolean) this.autoUpdateFilterLists.get(this, property);
   }

   public final boolean getRecommendedLists() {
      KProperty property = $$delegatedProperties[3];
      return (Boolean) this.recommendedLists.get(this, property);
   }

   public final void setRecommendedLists(boolean enabled) {
      KProperty property = $$delegatedProperties[3];
      Boolean value = enabled;
      this.recommendedLists.set(this, property, value);
   }
}
