/*
 * Reacts to fragment changes in the settings activity by updating the title and reporting
 * preference screens to analytics. Preference fragments take their title from the first element of
 * their preference tree's instance. They also record the tree as the current screen in single-pane
 * layout, and they log a screen_view event named after the fragment class. Other fragments cause
 * no change after the screen observer lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment;

import timber.log.Timber;

public final class SettingsScreenTracker extends FragmentChangeListener {
   public final SettingsActivity activity;

   public SettingsScreenTracker(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFragmentChanged(Fragment fragment) {
      SettingsActivity activity = this.activity;
      int flags = SettingsActivity.DEFAULT_VALUE;
      ((NoOpImpl)(ScreenObserver)activity.lazyScreenObserver.getValue()).getClass();
      // The search page gets a null title and is not reported to analytics.
      if (fragment instanceof PreferenceSearchFragment) {
         this.activity.setTitle((CharSequence)null);
         return;
      }

      if (fragment instanceof BasePreferenceFragment) {
         BasePreferenceFragment preferenceFragment = (BasePreferenceFragment)fragment;
         HistoryEntry preferenceTree = preferenceFragment.getPreferenceTree();
         this.activity.setTitle((CharSequence)((LazyPreferenceHolder)preferenceTree).getInstance(this.activity).first);
         SettingsActivity settingsActivity = this.activity;
         // In two-pane layout, currentScreen is left unchanged.
         if (!settingsActivity.twoPaneLayout) {
            settingsActivity.currentScreen = preferenceFragment.getPreferenceTree();
         }

         EventSink sink = (EventSink)this.activity.lazyPrimary.getValue();
         // The simple class name, cut to at most 100 characters.
         String screenName = StringExtensions.take(100, fragment.getClass().getSimpleName());
         ((EventBus)sink).getClass();
         int length = screenName.length();
         // After truncation, only an empty name, such as the simple name of an anonymous class,
         // reaches this warning; the event is still logged afterwards.
         if (1 > length || length >= 101) {
            Timber.Forest.w("Screen name length out of range: ".concat(screenName));
         }

         // The shared analytics instance.
         FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.activity);
         Bundle params = new Bundle();
         // Screen name and screen class are both set to the truncated simple class name.
         params.putString("screen_name", screenName);
         params.putString("screen_class", screenName);
         analytics.logEvent("screen_view", params);
      }

   }
}
