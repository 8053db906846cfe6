/*
 * Serves as both the preference-click handler and the result callback for the download settings
 * fragment, choosing its branch by kind. For clicks, kind 3 launches the system downloader picker,
 * kind 4 opens the folder dialog and any other kind opens the path dialog. For results, kind 0
 * takes a picked folder Uri, kind 1 takes a Boolean and any other kind takes an ActivityInfo. Each
 * accepted result stores a preference and then starts a coroutine in the fragment's lifecycle
 * scope.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

public final class DownloadFragmentCallback implements ResultCallback, Preference.OnPreferenceClickListener {
  public final byte kind;
  public final BrowserSettingsFragment.DownloadFragment fragment;

  public DownloadFragmentCallback(BrowserSettingsFragment.DownloadFragment fragment, int kind) {
    this.kind = (byte) kind;
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    byte kind = this.kind;
    final BrowserSettingsFragment.DownloadFragment fragment = this.fragment;
    switch (kind) {
      case 3: {
        android.content.Intent action = IntentType.SEND_TEXT.toIntent();
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // The stored share target is a flattened component string. Parsing it presets the picker's
        // component.
        ComponentName component = ComponentName.unflattenFromString((String) prefs.downloadShareTarget.getValue(prefs, AppPrefs.PROPERTIES[36]));
        fragment.systemDownloaderLauncher.launch(new LaunchTarget(action, true, component));
        break;
      }
      case 4:
        new DownloadFolderDialog().show(fragment.getChildFragmentManager(), (String) null);
        break;
      // Any kind other than 3 or 4, including the result kinds, opens DownloadPathDialog when used
      // as a click listener.
      default:
        new DownloadPathDialog().show(fragment.getChildFragmentManager(), (String) null);
    }
    // Always returns true, so every click counts as handled.
    return true;
  }

  @Override
  public final void onResult(Object result) {
    byte kind = this.kind;
    BrowserSettingsFragment.DownloadFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        Uri uri = (Uri) result;
        // A null Uri means nothing was picked, and no preference changes.
        if (uri != null) {
          ((UriStoreImpl) (UriStore) fragment.downloadUriManager.getValue()).accept(uri);
          AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(uri.toString());
          Utils2.startCoroutineWithDefaults(LifecycleScopes.lifecycleScopeOf(fragment), null, 0, new jp.prideto.berrybrowser.settings_impl.ui.fragment.SearchFragmentFlowObserver(fragment, null), 3);
        }
        break;
      }
      case 1: {
        boolean granted = (Boolean) result;
        if (granted) {
          // Only a true result sets the download folder, using the string form of
          // UrlProvider.getCurrentUrl().
          AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(UrlProvider.getCurrentUrl().toString());
          Utils2.startCoroutineWithDefaults(LifecycleScopes.lifecycleScopeOf(fragment), null, 0, new jp.prideto.berrybrowser.settings_impl.ui.fragment.DownloadFragmentFlowCollector(fragment, null), 3);
        }
        break;
      }
      default: {
        ActivityInfo info = (ActivityInfo) result;
        if (info != null) {
          AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
          // When the package or class name is missing, an empty string is stored as the target.
          String target = info.packageName != null && info.name != null ? new ComponentName(info.packageName, info.name).flattenToString() : "";
          prefs.downloadShareTarget.setValue(prefs, AppPrefs.PROPERTIES[36], target);
          Utils2.startCoroutineWithDefaults(LifecycleScopes.lifecycleScopeOf(fragment), null, 0, new jp.prideto.berrybrowser.settings_impl.ui.fragment.DownloadFragmentStateCollector(fragment, null), 3);
        }
      }
    }
  }
}
