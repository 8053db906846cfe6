/*
 * Exposes browser settings, each held as a ComponentHolder2 built from the given PreferenceStore
 * with a fixed key and a default value, and read through Kotlin-style delegated property access.
 * The static table of property references pairs each field name with its getter signature, and
 * getCustomIconName passes its entry to the holder's getValue. The two cookie getters instead read
 * switches from the shared AppPreferences2 in AppContainer, so they ignore the store given to this
 * object.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class BrowserPreferences {
   /**
    * Property references in the order tabCacheCapacity, tabNextFocus, openWindowInCurrentTab,
    * autoReloadOnError, backForwardCache, maxPagesInCache, customIconName; getCustomIconName reads
    * by position, so reordering this table changes which reference it passes.
    */
   public static final KProperty[] $$delegatedProperties;
   public final ComponentHolder2 autoReloadOnError;
   public final ComponentHolder2 backForwardCache;
   public final ComponentHolder2 maxPagesInCache;
   public final ComponentHolder2 openWindowInCurrentTab;
   public final ComponentHolder2 tabCacheCapacity;
   public final ComponentHolder2 tabNextFocus;
   // The bundled icon (an entry name of R.array.icons) BrowserActivity draws for the share-to-target
   // action 146; no key in other files names it, so a plain one.
   public final ComponentHolder2 customIconName;

   static {
      KProperty[] properties = new KProperty[]{new PropertyReference1Impl(BrowserPreferences.class, "tabCacheCapacity", "getTabCacheCapacity()I", 0), new PropertyReference1Impl(BrowserPreferences.class, "tabNextFocus", "getTabNextFocus()I", 0), new PropertyReference1Impl(BrowserPreferences.class, "openWindowInCurrentTab", "getOpenWindowInCurrentTab()Z", 0), new PropertyReference1Impl(BrowserPreferences.class, "autoReloadOnError", "getAutoReloadOnError()Z", 0), new PropertyReference1Impl(BrowserPreferences.class, "backForwardCache", "getBackForwardCache()Z", 0), new PropertyReference1Impl(BrowserPreferences.class, "maxPagesInCache", "getMaxPagesInCache()I", 0), new PropertyReference1Impl(BrowserPreferences.class, "customIconName", "getCustomIconName()Ljava/lang/String;", 0)};
      $$delegatedProperties = properties;
   }

   /**
    * Binds each holder to its store key; backForwardCache is stored under the key fast_navigation,
    * not a key matching its field name.
    */
   public BrowserPreferences(PreferenceStore store) {
      this.tabCacheCapacity = CursorUtil.intPreference(store, "tab_cache_number", 50);
      this.tabNextFocus = CursorUtil.intPreference(store, "tab_focus", 0);
      this.openWindowInCurrentTab = CursorUtil.booleanPreference(store, "open_window_in_current_tab", false);
      this.autoReloadOnError = CursorUtil.booleanPreference(store, "auto_reload_on_error", true);
      this.backForwardCache = CursorUtil.booleanPreference(store, "fast_navigation", false);
      this.maxPagesInCache = CursorUtil.intPreference(store, "max_pages_in_cache", -1);
      this.customIconName = CursorUtil.stringPreference(store, "custom_icon_name", "");
   }

   public final String getCustomIconName() {
      // Index 6 is the customIconName entry in the static table.
      return (String) this.customIconName.getValue(this, $$delegatedProperties[6]);
   }

   /** Whether the HTTP client reads cookies from WebView: the remote switch AppPreferences2.httpClientCookieLoad. */
   public final boolean getLoadCookiesFromWebView() {
      // Fetched from the container on every call, so the value follows the shared preferences
      // rather than anything held in this object.
      AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
      return (Boolean) preferences.httpClientCookieLoad.getValue(preferences, AppPreferences2.PROPERTIES[49]);
   }

   /** Whether the HTTP client writes its cookies into WebView: the remote switch AppPreferences2.httpClientCookieSave. */
   public final boolean getSaveCookiesToWebView() {
      AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
      return (Boolean) preferences.httpClientCookieSave.getValue(preferences, AppPreferences2.PROPERTIES[50]);
   }
}
