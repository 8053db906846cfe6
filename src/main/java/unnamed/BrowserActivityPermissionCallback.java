/*
 * Routes an activity result to one of several BrowserActivity handlers, chosen by the kind given
 * at construction, so one class serves many requests. Each branch casts the result to the type its
 * request produces: an Intent, a site or bundle holder, an ActivityInfo, a Boolean, a URL string
 * or a permission map. Requests that arrive before the activity is ready are parked in its pending
 * fields instead of being run.
 */
package unnamed;

import kotlin.Lazy;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.GeolocationPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserActivityPermissionCallback implements ResultCallback {
	/**
	 * Values 0 to 8 select their own branch; any other value falls to the default branch.
	 */
	public final int kind;
	public final BrowserActivity activity;

	public BrowserActivityPermissionCallback(BrowserActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result) {
		int kind = this.kind;
		BrowserActivity self = this.activity;
		switch (kind) {
			case 0: {
				final Intent data = (Intent) result;
				((FileChooserResultHandler) ((FileChooserHolder) ((Lazy) self.fileChooserHolder).getValue())).handleResult(data);
				break;
			}
			case 1: {
				final OpenSiteResult siteResult = (OpenSiteResult) result;
				if (siteResult != null) {
					self.openSite(siteResult);
				}
				break;
			}
			case 2: {
				final BundleHolder holder = (BundleHolder) result;
				if (holder != null) {
					final ActionItem request = holder.session;
					// When actions are not yet ready, the request is stored in pendingAction and
					// replaces any earlier one.
					if (self.actionsReady) {
						self.runAction(request);
					} else {
						self.pendingAction = request;
					}
				}
				break;
			}
			case 3: {
				final ActivityInfo info = (ActivityInfo) result;
				if (info != null) {
					// The component is flattened to its package/class string form before it is
					// wrapped in the action item.
					final ActivityItem request2 = new ActivityItem(85, 6, (new ComponentName(info.packageName, info.name)).flattenToString());
					if (self.actionsReady) {
						self.runAction(request2);
					} else {
						self.pendingAction = request2;
					}
				}
				break;
			}
			case 4: {
				// The result must be a non-null Boolean, since unboxing null throws.
				final boolean enabled = (Boolean) result;
				if (enabled) {
					final BrowserTab tab = self.getTabState().activeTab;
					if (tab != null && tab.hasActiveController()) {
						tab.pauseControllers();
					}
				}
				break;
			}
			case 5: {
				final String url = (String) result;
				if (url != null) {
					final List files = DocumentFileBase.asList(((DataSource) self.getDataSource()).resolve(url));
					// Without an active tab, the resolved files and the load type are kept in
					// pendingOpen.
					if (self.getTabState().activeTab != null) {
						self.openItems(files, LoadType.NEW);
					} else {
						self.pendingOpen = new TabManagerBridge(21, files, LoadType.NEW);
					}
				}
				break;
			}
			case 6: {
				final Map permissionsMap = (Map) result;
				final PermissionHolder holder = ((PermissionHolder) self.getPermissionHolder());
				final MultiRoleHolder multiRoleHolder = holder.geolocationRequest;
				if (multiRoleHolder != null) {
					final String requestingOrigin = (String) multiRoleHolder.first;
					final GeolocationPermissions.Callback geoCallback = (GeolocationPermissions.Callback) multiRoleHolder.second;
					// Location counts as granted if either fine or coarse location maps to TRUE,
					// and a missing key counts as denied. The false last argument asks the WebView
					// not to retain the decision.
					if (Intrinsics.areEqual(permissionsMap.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE) || Intrinsics.areEqual(permissionsMap.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
						geoCallback.invoke(requestingOrigin, true, false);
					} else {
						geoCallback.invoke(requestingOrigin, false, false);
					}

					// Cleared so each geolocation request is answered once; with no pending
					// request the result is ignored.
					holder.geolocationRequest = null;
				}
				break;
			}
			case 7: {
				final Map permissionsMap = (Map) result;
				final PermissionHolder media = (PermissionHolder) self.getPermissionHolder();
				final TypedHolder mediaRequest = media.mediaRequest;
				if (mediaRequest != null) {
					final ArrayList allowedPermissions = new ArrayList();
					// Entry values must be non-null Booleans; only keys mapped to true are
					// collected.
					for (Map.Entry entry : (Set<Map.Entry>) permissionsMap.entrySet()) {
						final String key = (String) entry.getKey();
						if ((Boolean) entry.getValue()) {
							allowedPermissions.add(key);
						}
					}

					// Starts from a copy of the resources already granted in the pending request.
					final ArrayList grantedResources = ListUtils.toMutableList((ArrayList) mediaRequest.secondary);

					final ArrayList requestedResources = (ArrayList) mediaRequest.tertiary;
					// A requested resource is granted only when its matching permission was
					// allowed: video capture needs CAMERA and audio capture needs RECORD_AUDIO,
					// and other resources are never added. For example, a request for video and
					// audio with only CAMERA allowed grants video alone.
					for (int i = 0, size = requestedResources.size(); i < size; i++) {
						final String resource = (String) requestedResources.get(i);
						if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
							if (allowedPermissions.contains("android.permission.CAMERA")) {
								grantedResources.add(resource);
							}
						} else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE") && allowedPermissions.contains("android.permission.RECORD_AUDIO")) {
							grantedResources.add(resource);
						}
					}

					((MediaPermissionRequest) mediaRequest.primary).grant("required permission granted", (String[]) grantedResources.toArray(new String[0]));
					// Cleared after granting so the same request is not answered twice.
					media.mediaRequest = null;
				}
				break;
			}
			case 8: {
				final boolean enabled = (Boolean) result;
				// Case 8 and the default branch launch the same ToggleTask in the activity's
				// scope; they differ only in its third constructor argument.
				CoroutineLaunchers.launch(AwaitAll.scopeOf(self), null, null, new ToggleTask(enabled, null, 1), 3);
				break;
			}
			default: {
				final boolean enabled = (Boolean) result;
				CoroutineLaunchers.launch(AwaitAll.scopeOf(self), null, null, new ToggleTask(enabled, null, 0), 3);
			}
		}

	}
}
