/*
 * Dispatches activity results and permission outcomes to the browser activity, with the kind byte
 * fixed at construction choosing how each result is handled. Each branch casts the incoming object
 * to the type that branch expects. Page results open at once when the activity window has focus
 * and are otherwise parked in currentPage; URL results load now, or are parked in pendingRequest
 * when there is no current tab. Permission results answer the geolocation or resource request
 * stored in the permission manager and then clear it, so each request is answered once.
 * Window-inset callbacks are forwarded to the activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.GeolocationPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserResultHandler implements ResultCallback, OnApplyWindowInsetsListener {
  /**
   * Selects the branch in handleResult: 0 file chooser, 1 result entry, 2 and 3 page opening, 4
   * retry, 5 URL loading, 6 geolocation, 7 media resources, and 8 or any other value a flag update
   * task.
   */
  public final byte kind;

  public final BrowserActivity activity;

  public BrowserResultHandler(BrowserActivity activity, byte kind) {
    this.kind = kind;

    this.activity = activity;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    int i = BrowserActivity.DEFAULT_FLAGS;

    // Inset handling is delegated to the activity whatever the kind.
    return this.activity.applyWindowInsets(view, windowInsets);
  }

  @Override
  public final void handleResult(Object obj) {
    byte kind = this.kind;
    BrowserActivity activity = this.activity;

    switch (kind) {
      case 0: {
        // Passes the returned Intent, possibly null, to the file chooser callback holder obtained
        // from the activity's lazy value.
        Intent result = (Intent) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        FileChooserCallbackHolder fileChooserCallbackHolder =
            (FileChooserCallbackHolder) activity.bookmarkLazy3.getValue();
        fileChooserCallbackHolder.onResult(result);
        return;
      }

      case 1: {
        ResultEntry culprit = (ResultEntry) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        if (culprit != null) {
          activity.handleResult(culprit);
        }
        return;
      }

      case 2: {
        BundleHolder3 action = (BundleHolder3) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        if (action != null) {
          Action current = action.session;
          // Without window focus the page is stored for later instead of opened now.
          if (activity.hasWindowFocus) {
            activity.openPageOnView(current, null);
          } else {
            activity.currentPage = current;
          }
        }
        return;
      }

      case 3: {
        ActivityInfo currentActivityInfo = (ActivityInfo) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        if (currentActivityInfo != null) {
          // Builds a component name from the chosen activity's package and class name and wraps
          // its flattened string in an import action.
          ComponentName currentComponentName =
              new ComponentName(
                  currentActivityInfo.packageName, currentActivityInfo.name);

          ImportAction action =
              new ImportAction(85, currentComponentName.flattenToString(), 6);

          if (activity.hasWindowFocus) {
            activity.openPageOnView(action, null);
          } else {
            activity.currentPage = action;
          }
        }
        return;
      }

      case 4: {
        boolean bool = (Boolean) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        if (bool) {
          BrowserTab webTab = activity.getTabManager().currentTab;
          // A tab is retried only when the result is true and that tab has a pending request.
          if (webTab != null && webTab.hasPendingRequest()) {
            webTab.retryPendingRequest();
          }
        }
        return;
      }

      case 5: {
        String url = (String) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        if (url != null) {
          UrlTabSelectionStore urlTabSelectionStore =
              (UrlTabSelectionStore) activity.getTabSelectionStore();
          List result = Collections.singletonList(urlTabSelectionStore.createRequest(url));
          // With no current tab, the single-URL request is stored in pendingRequest instead of
          // loaded.
          if (activity.getTabManager().currentTab != null) {
            activity.loadUrls(result, LoadType.NEW);
          } else {
            activity.pendingRequest =
                new ComponentHolder3(result, LoadType.NEW, (byte) 22);
          }
        }
        return;
      }

      case 6: {
        Map map = (Map) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        BrowserPermissionManager browserPermissionManager =
            (BrowserPermissionManager) activity.getSettingsStore();
        DispatchWrapper pendingGeolocationRequest = browserPermissionManager.geolocationRequest;
        if (pendingGeolocationRequest != null) {
          String origin = (String) pendingGeolocationRequest.target;
          GeolocationPermissions.Callback callback =
              (GeolocationPermissions.Callback) pendingGeolocationRequest.state;

          // Location is granted when either the fine or the coarse permission maps to true, and
          // areEqual treats a missing or false entry as denial. The last argument false asks
          // WebView not to retain the decision.
          if (RuntimeChecks.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), true)
              || RuntimeChecks.areEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), true)) {
            callback.invoke(origin, true, false);
          } else {
            callback.invoke(origin, false, false);
          }

          // Clearing the stored request means a later result finds nothing to answer.
          browserPermissionManager.geolocationRequest = null;
        }
        return;
      }

      case 7: {
        Map map2 = (Map) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        BrowserPermissionManager permissionManager =
            (BrowserPermissionManager) activity.getSettingsStore();
        ArgumentProperty pendingRequest = permissionManager.resourceRequest;
        if (pendingRequest != null) {
          ArrayList grantedPermissions = new ArrayList();
          // Collects only the permissions whose result is true.
          for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String permission = (String) entry.getKey();
            boolean isGranted = (Boolean) entry.getValue();

            if (isGranted) {
              grantedPermissions.add(permission);
            }
          }

          ArrayList requestedResources = (ArrayList) pendingRequest.grantedResources;
          // Starts from the resources already granted and adds each requested capture resource
          // whose runtime permission came back granted. Requested resources of any other type are
          // not added.
          ArrayList resourcesToGrant = new ArrayList(requestedResources);
          ArrayList webViewResources = (ArrayList) pendingRequest.pendingResources;

          for (Object resource : webViewResources) {
            String resourceString = (String) resource;

            // Video capture needs CAMERA and audio capture needs RECORD_AUDIO; e.g. with only
            // CAMERA granted, a request for both adds just the video resource to the earlier ones.
            if (RuntimeChecks.areEqual(resourceString, "android.webkit.resource.VIDEO_CAPTURE")) {
              if (grantedPermissions.contains("android.permission.CAMERA")) {
                resourcesToGrant.add(resourceString);
              }
            } else if (RuntimeChecks.areEqual(
                resourceString, "android.webkit.resource.AUDIO_CAPTURE")) {
              if (grantedPermissions.contains("android.permission.RECORD_AUDIO")) {
                resourcesToGrant.add(resourceString);
              }
            }
          }

          String[] newArray = (String[]) resourcesToGrant.toArray(new String[0]);

          PermissionRequestWrapper permissionRequestWrapper =
              (PermissionRequestWrapper) pendingRequest.permissionRequest;
          // The request is granted with the combined array even when nothing new was added.
          permissionRequestWrapper.grant("required permission granted", newArray);

          permissionManager.resourceRequest = null;
        }
        return;
      }

      case 8: {
        boolean enabled = (Boolean) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        // Launches flag update task variant 1 with the result in the activity's lifecycle scope,
        // tying the work to the activity lifecycle.
        Utils2.startCoroutineWithDefaults(
            AppHelpers.lifecycleScopeOf(activity),
            null,
            0,
            new FlagUpdateTask(enabled, null, (byte) 1),
            3);
        return;
      }

      default: {
        boolean bool2 = (Boolean) obj;
        int i = BrowserActivity.DEFAULT_FLAGS;
        // Same as kind 8, but with task variant 0.
        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activity);
        Utils2.startCoroutineWithDefaults(
            scope,
            null,
            0,
            new FlagUpdateTask(bool2, null, (byte) 0),
            3);
      }
    }
  }
}
