package unnamed;

import kotlin.reflect.KProperty;

public final class BrowserPreferences {
   public static final KProperty[] $$delegatedProperties;
   public final Preference2 autoReloadOnError;
   public final Preference2 backForwardCache;
   public final Preference2 maxPagesInCache;
   public final Preference2 openWindowInCurrentTab;
   public final Preference2 tabCacheCapacity;
   public final Preference2 tabNextFocus;

   static {
      KProperty[] properties = new KProperty[]{new BindingProperty(BrowserPreferences.class, "tabCacheCapacity", "getTabCacheCapacity()I"), new BindingProperty(BrowserPreferences.class, "tabNextFocus", "getTabNextFocus()I"), new BindingProperty(BrowserPreferences.class, "openWindowInCurrentTab", "getOpenWindowInCurrentTab()Z"), new BindingProperty(BrowserPreferences.class, "autoReloadOnError", "getAutoReloadOnError()Z"), new BindingProperty(BrowserPreferences.class, "backForwardCache", "getBackForwardCache()Z"), new BindingProperty(BrowserPreferences.class, "maxPagesInCache", "getMaxPagesInCache()I")};
      $$delegatedProperties = properties;
   }

   public BrowserPreferences(PreferenceStore store) {
      // Stored values are looked up by these keys, so renaming a key loses the saved setting.
      this.tabCacheCapacity = PreferenceFactory.intPreference(store, "tab_cache_number", 50);
      this.tabNextFocus = PreferenceFactory.intPreference(store, "tab_focus", 0);
      this.openWindowInCurrentTab = PreferenceFactory.booleanPreference(store, "open_window_in_current_tab", false);
      this.autoReloadOnError = PreferenceFactory.booleanPreference(store, "auto_reload_on_error", true);
      // The key "fast_navigation" backs backForwardCache. The property name and the stored key
      // differ.
      this.backForwardCache = PreferenceFactory.booleanPreference(store, "fast_navigation", false);
      // Defaults to -1 rather than a count, so readers must handle a negative value.
      this.maxPagesInCache = PreferenceFactory.intPreference(store, "max_pages_in_cache", -1);
   }
}
