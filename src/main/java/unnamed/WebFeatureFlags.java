package unnamed;

import android.content.SharedPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Web-related settings, all backed by the SharedPreferences from getPrefs.
 */
public final class WebFeatureFlags {
   public final BooleanFlag backForwardCacheFlag;
   public final BooleanFlag startupWebViewFlag;
   public final BooleanFlag startupUiTasksFlag;
   public final BooleanFlag preconnectFlag;
   public final BooleanFlag dropFromWebViewFlag;
   public final SaveStateMaxBytesSetting concurrencyLimit;
   public final MixedContentModePreference allowPolicy;
   public final PreferencesHolder prefsProvider;

   public WebFeatureFlags(PreferencesHolder prefsProvider) {
      // Assigned before the settings below are built, because each of them is given this.
      this.prefsProvider = prefsProvider;
      this.backForwardCacheFlag = new BooleanFlag(this, "webkit_back_forward_cache");
      this.concurrencyLimit = new SaveStateMaxBytesSetting(this, new IntRange(1, Integer.MAX_VALUE));
      this.startupWebViewFlag = new BooleanFlag(this, "webkit_startup_webview");
      this.startupUiTasksFlag = new BooleanFlag(this, "webkit_startup_ui_thread_tasks");
      this.preconnectFlag = new BooleanFlag(this, "webkit_preconnect_default_search");
      // Names and values pair up by index: ALWAYS_ALLOW with 0, NEVER_ALLOW with 1,
      // COMPATIBILITY_MODE with 2. Reordering one list without the other swaps meanings.
      this.allowPolicy = new MixedContentModePreference(this, CollectionsKt.listOf(new String[]{"ALWAYS_ALLOW", "NEVER_ALLOW", "COMPATIBILITY_MODE"}), CollectionsKt.listOf(new Integer[]{0, 1, 2}));
      this.dropFromWebViewFlag = new BooleanFlag(this, "drop_from_webview");
   }

   public final SharedPreferences getPrefs() {
      // Goes through getValue on every call rather than caching the preferences here.
      return (SharedPreferences) ((PreferencesHolder) this.prefsProvider).tertiaryPreferences.getValue();
   }
}
