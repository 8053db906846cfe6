/*
 * Connects one tab's WebView to the browser activity and the shared tab manager. Popup windows
 * become new tabs, and close requests close tabs. JavaScript alert, confirm and prompt are turned
 * into app dialogs that share the tab's TabEntry state. Page, camera and microphone permissions go
 * through the BrowserPermissionManager taken from the activity. Progress, title and icon updates
 * refresh the tab strip and toolbars and, outside private mode, feed history and favicon storage.
 * Fullscreen video is kept as a FullscreenVideoState on the activity, and file picking is routed
 * through the activity's result launcher.
 */
package unnamed;

import org.koin.java.KoinJavaComponent;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.browser.BrowserActivity;

import timber.log.Timber;

/**
 * Holds one tab, the activity it lives in and the shared tab manager; all three are final and
 * fixed at construction.
 */
public final class BrowserChromeClient extends WebChromeClient {

    public final BrowserActivity activity;
    public final BrowserTab tab;
    public final TabManager tabManager;

    public BrowserChromeClient(BrowserActivity browserActivity, BrowserTab webTab, TabManager tabManager) {
        this.activity = browserActivity;
        this.tab = webTab;
        this.tabManager = tabManager;
    }

    @Override
    public final void getVisitedHistory(ValueCallback originalCallback) {
        if (this.tab.tabState.privateMode) {
            originalCallback.onReceiveValue(new String[0]);
        } else {
            rw0.u(LifecycleOwnerKt.getLifecycleScope(this.activity), IoDispatcher.INSTANCE, 0, new VisitedHistoryTask((HistoryRecorder) this.activity.getMenuStateLazy().getValue(), originalCallback), 2);
        }
    }

    @Override
    public final void onCloseWindow(WebView view) {
        // The tab is looked up by the WebView's view id. A WebView that matches no tab is ignored;
        // otherwise the activity closes the tab by its entry id.
        BrowserTab closedTab = this.tabManager.findTab(view.getId());
        if (closedTab == null) {
            return;
        }
        int tabId = closedTab.entry.id;
        this.activity.closeTab(tabId);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean z, boolean z2, Message msg) {
        TabManager tabManager = this.tabManager;
        // A popup is opened only when the manager's state is 3 and this tab still has a position.
        // It goes right after this tab: a tab at position 2 gives a new tab at 3, which is then
        // selected.
        if (tabManager.state == 3) {
            int position = tabManager.getPosition(this.tab.entry.id);
            if (position >= 0) {
                int newPosition = position + 1;
                BrowserTab newTab = tabManager.addTab(newPosition);
                newTab.windowOpened = true;

                Object transportObj = msg.obj;
                WebView.WebViewTransport webViewTransport = null;
                if (transportObj instanceof WebView.WebViewTransport) {
                    webViewTransport = (WebView.WebViewTransport) transportObj;
                }

                // The transport goes to the new tab before the message is sent back, the order
                // WebView expects when a window is created; true reports that the window was made.
                if (webViewTransport != null) {
                    newTab.setWebViewTransport(webViewTransport);
                    msg.sendToTarget();
                    tabManager.selectTab(newPosition);
                    return true;
                } else {
                    mb0.n("Required value was null.");
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        // Called when WebView withdraws the geolocation prompt. Any open dialog is dismissed and
        // the manager's dialog field is cleared before the pending request is answered.
        BrowserPermissionManager permissionManager = (BrowserPermissionManager) this.activity.getPermissionLazy().getValue();
        Dialog geolocationDialog = permissionManager.geolocationDialog;
        if (geolocationDialog != null) {
            geolocationDialog.dismiss();
        }
        permissionManager.geolocationDialog = null;
        // Deny the pending geolocation request without remembering the choice.
        ValuePair pendingGeolocation = permissionManager.pendingGeolocation;
        if (pendingGeolocation != null) {
            ((GeolocationPermissions.Callback) pendingGeolocation.second).invoke((String) pendingGeolocation.first, false, false);
        }
        permissionManager.pendingGeolocation = null;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        ((BrowserPermissionManager) this.activity.getPermissionLazy().getValue()).onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onHideCustomView() {
        // Clearing the custom view after exiting makes a repeated hide call, or a later show, a no-op
        // for the old state.
        BrowserActivity browserActivity = this.activity;
        FullscreenVideoState fullscreenVideoState = (FullscreenVideoState) browserActivity.getCustomView();
        if (fullscreenVideoState != null) {
            fullscreenVideoState.exitFullscreen();
        }
        browserActivity.setCustomView(null);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        TabEntry jsDialogState = this.tab.navigator;
        Context context = jsDialogState.tab.getContext();
        // While the navigator is marked selected, each alert is cancelled with no UI. Returning
        // true on every path tells WebView the client handled it, so WebView shows no dialog of
        // its own.
        if (jsDialogState.selected) {
            result.cancel();
        } else {
            final ItemBinding itemWebviewDialogBinding = ItemBinding.inflateCheckableItem(LayoutInflater.from(context));

            String truncatedMessage = StringExtensions.formatResource(409, message);
            ((TextView) itemWebviewDialogBinding.secondView).setText(truncatedMessage);
            ((CheckBox) itemWebviewDialogBinding.firstView).setVisibility(jsDialogState.pinned ? View.VISIBLE : View.GONE);

            // Use the page's host as the dialog title, falling back to the full URL.
            String str2 = null;
            if (url.length() != 0) {
                int httpIdx = StringExtensions.indexOf(url, "://", 0, false, 6);
                if (httpIdx >= 0) {
                    int tldStart = httpIdx + 3;
                    char[] pathDelims = UrlParts.PATH_DELIMITERS;
                    int tldEnd = StringExtensions.indexOfAny(url, pathDelims, tldStart, 4);
                    if (tldEnd >= 0) {
                        String tld = url.substring(tldStart, tldEnd);
                        str2 = tld.toLowerCase(Locale.ROOT);
                    } else {
                        String tld2 = url.substring(tldStart);
                        str2 = tld2.toLowerCase(Locale.ROOT);
                    }
                }
            }
            String actualTitle = str2 != null ? str2 : url;

            DialogBuilder alertBuilder = new DialogBuilder(context, 0);
            DialogParams alertParams = alertBuilder.params;
            alertParams.view = (ConstraintLayout) itemWebviewDialogBinding.root;
            alertParams.title = alertParams.context.getString(R.string.webview_alert_title, actualTitle);

            // The trailing byte picks what the listener does. Across the three dialogs, 0 is alert
            // OK, 1 is confirm OK, 2 is Cancel and 3 is prompt OK.
            OkCancelClickListener okListener = new OkCancelClickListener(result, itemWebviewDialogBinding, jsDialogState, (byte) 0);
            alertBuilder.setPositiveButtonRes(android.R.string.ok, okListener);

            // A dismiss without a button press, such as back or an outside tap, goes to
            // CancelListener, which also holds the result; the int tag is 0, 1 or 2 for alert,
            // confirm and prompt.
            CancelListener dismissListener = new CancelListener(result, itemWebviewDialogBinding, jsDialogState, 0);
            alertParams.cancelListener = dismissListener;

            // Copy is offered only for a non-empty message, and it receives the message as passed
            // in, not the text set on the view.
            if (message.length() > 0) {
                alertBuilder.setNeutralButtonRes(android.R.string.copy, new CopyTextClickListener(alertBuilder, message));
            }

            Dialog alertDialog = alertBuilder.create();
            // show() throws BadTokenException once the activity's window token is gone. The result
            // is then cancelled so the page's script does not wait on a dialog that never
            // appeared.
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Timber.Forest.getClass();
                result.cancel();
            }
            // pinned is set even when show failed, so the next dialog still shows the checkbox.
            jsDialogState.pinned = true;
        }
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        TabEntry jsDialogState = this.tab.navigator;
        Context context = jsDialogState.tab.getContext();
        // Works like onJsAlert, except that it has OK and Cancel buttons and no Copy button; a
        // selected navigator cancels at once.
        if (jsDialogState.selected) {
            result.cancel();
        } else {
            final ItemBinding itemWebviewDialogBinding = ItemBinding.inflateCheckableItem(LayoutInflater.from(context));

            String truncatedMessage = StringExtensions.formatResource(409, message);
            ((TextView) itemWebviewDialogBinding.secondView).setText(truncatedMessage);
            ((CheckBox) itemWebviewDialogBinding.firstView).setVisibility(jsDialogState.pinned ? View.VISIBLE : View.GONE);

            String str2 = null;
            if (url.length() != 0) {
                int httpIdx = StringExtensions.indexOf(url, "://", 0, false, 6);
                if (httpIdx >= 0) {
                    int tldStart = httpIdx + 3;
                    char[] pathDelims = UrlParts.PATH_DELIMITERS;
                    int tldEnd = StringExtensions.indexOfAny(url, pathDelims, tldStart, 4);
                    if (tldEnd >= 0) {
                        String tld = url.substring(tldStart, tldEnd);
                        str2 = tld.toLowerCase(Locale.ROOT);
                    } else {
                        String tld2 = url.substring(tldStart);
                        str2 = tld2.toLowerCase(Locale.ROOT);
                    }
                }
            }
            String actualTitle = str2 != null ? str2 : url;

            DialogBuilder alertBuilder = new DialogBuilder(context, 0);
            DialogParams alertParams = alertBuilder.params;
            alertParams.view = (ConstraintLayout) itemWebviewDialogBinding.root;
            alertParams.title = alertParams.context.getString(R.string.webview_alert_title, actualTitle);

            OkCancelClickListener okListener = new OkCancelClickListener(result, itemWebviewDialogBinding, jsDialogState, (byte) 1);
            alertBuilder.setPositiveButtonRes(android.R.string.ok, okListener);

            OkCancelClickListener cancelListener = new OkCancelClickListener(result, itemWebviewDialogBinding, jsDialogState, (byte) 2);
            alertBuilder.setNegativeButtonRes(android.R.string.cancel, cancelListener);

            CancelListener dismissListener = new CancelListener(result, itemWebviewDialogBinding, jsDialogState, 1);
            alertParams.cancelListener = dismissListener;

            Dialog alertDialog = alertBuilder.create();
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Timber.Forest.getClass();
                result.cancel();
            }
            jsDialogState.pinned = true;
        }
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        TabEntry jsDialogState = this.tab.navigator;
        Context context = jsDialogState.tab.getContext();
        // Only an unselected navigator builds the prompt; the selected case cancels at the end of
        // the method.
        if (!jsDialogState.selected) {
            LayoutInflater inflater = LayoutInflater.from(context);
            String urlSuffix = null;
            View itemWebviewPromptInflated = inflater.inflate(R.layout.item_webview_prompt, null, false);

            // Id of the view currently being looked up, reported if it is missing.
            int missingId = 2131297430;
            // The four lookups run in order. Each success moves missingId to the next id, so when
            // one fails, missingId names the failing view for the error below.
            TextView textView = (TextView) ViewFinder.find(itemWebviewPromptInflated, 2131297430);
            if (textView != null) {
                missingId = 2131297774;
                CheckBox checkBox = (CheckBox) ViewFinder.find(itemWebviewPromptInflated, 2131297774);
                if (checkBox != null) {
                    missingId = 2131297838;
                    TextInputEditText inputView = (TextInputEditText) ViewFinder.find(itemWebviewPromptInflated, 2131297838);
                    if (inputView != null) {
                        missingId = 2131297840;
                        if (((TextInputLayout) ViewFinder.find(itemWebviewPromptInflated, 2131297840)) != null) {
                            ConstraintLayout itemValidatedRootView = (ConstraintLayout) itemWebviewPromptInflated;
                            ItemBinding itemWebviewPromptBinding = new ItemBinding(itemValidatedRootView, textView, checkBox, inputView);

                            textView.setText(message);
                            // 0 and 8 are View.VISIBLE and View.GONE, the same pinned rule as in
                            // the other two dialogs.
                            checkBox.setVisibility(jsDialogState.pinned ? 0 : 8);
                            inputView.setText(defaultValue);

                            if (url.length() != 0) {
                                int httpIdx = StringExtensions.indexOf(url, "://", 0, false, 6);
                                if (httpIdx >= 0) {
                                    int tldStart = httpIdx + 3;
                                    char[] pathDelims = UrlParts.PATH_DELIMITERS;
                                    int urlSuffixSecondary = StringExtensions.indexOfAny(url, pathDelims, tldStart, 4);
                                    if (urlSuffixSecondary >= 0) {
                                        String tld = url.substring(tldStart, urlSuffixSecondary);
                                        urlSuffix = tld.toLowerCase(Locale.ROOT);
                                    } else {
                                        String tld2 = url.substring(tldStart);
                                        urlSuffix = tld2.toLowerCase(Locale.ROOT);
                                    }
                                }
                            }
                            String title = urlSuffix != null ? urlSuffix : url;

                            DialogBuilder alertBuilder = new DialogBuilder(context, 0);
                            DialogParams alertParams = alertBuilder.params;
                            alertParams.view = itemValidatedRootView;
                            alertParams.title = alertParams.context.getString(R.string.webview_alert_title, title);

                            // OK answers with the input's text; Cancel cancels.
                            OkCancelClickListener okListener = new OkCancelClickListener(result, itemWebviewPromptBinding, jsDialogState, (byte) 3);
                            alertBuilder.setPositiveButtonRes(android.R.string.ok, okListener);

                            OkCancelClickListener cancelListener = new OkCancelClickListener(result, itemWebviewPromptBinding, jsDialogState, (byte) 2);
                            alertBuilder.setNegativeButtonRes(android.R.string.cancel, cancelListener);

                            CancelListener dismissListener = new CancelListener(result, itemWebviewPromptBinding, jsDialogState, 2);
                            alertParams.cancelListener = dismissListener;

                            Dialog alertDialog = alertBuilder.create();
                            try {
                                alertDialog.show();
                            } catch (WindowManager.BadTokenException e) {
                                Timber.Forest.getClass();
                                result.cancel();
                            }

                            jsDialogState.pinned = true;
                            return true;
                        }
                    }
                }
            }
            // Reached only when a required view is missing. If raise returns, false hands the
            // prompt back to WebView's default handling.
            ErrorUtils.raise("Missing required view with ID: ".concat(itemWebviewPromptInflated.getResources().getResourceName(missingId)));
            return false;
        }
        // With the navigator selected, the prompt is cancelled and reported as handled.
        result.cancel();
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        BrowserPermissionManager permissionManager = (BrowserPermissionManager) this.activity.getPermissionLazy().getValue();
        Context context = permissionManager.context;
        PermissionRequestWrapper requestWrapper = new PermissionRequestWrapper(request);
        Uri origin = request.getOrigin();
        String host = origin.getHost();
        // An origin without a host cannot be looked up in site settings, so the request is denied
        // before any list is built.
        if (host == null) {
            requestWrapper.deny("invalid origin");
            return;
        }
        SiteSettingsEntry sitePermissions = permissionManager.getSitePermissions(host);
        // Each resource goes into one list. allowedResources are granted without asking and
        // promptResources are asked about. missingPermissions collects Android runtime permissions
        // the app does not yet hold for either kind.
        ArrayList allowedResources = new ArrayList<>();
        ArrayList promptResources = new ArrayList<>();
        ArrayList missingPermissions = new ArrayList<>();
        // Map each WebView resource to the Android permission it needs.
        for (String resource : request.getResources()) {
            String permission;
            if (Objects.equals(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                permission = "android.permission.CAMERA";
            } else {
                if (!Objects.equals(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                    // Any resource other than camera and microphone is allowed directly, with no
                    // site or global check.
                    allowedResources.add(resource);
                    continue;
                }
                permission = "android.permission.RECORD_AUDIO";
            }
            int setting;
            if (permission.equals("android.permission.CAMERA")) {
                // The site setting is its enum ordinal plus one. When the global camera switch is
                // off and the site value is 1, the setting is forced to 2; otherwise the site's
                // own value is used. The microphone branch uses the same rule, and any other
                // permission gets 2.
                if (AppContainer.INSTANCE.getPrivacyPrefs().getCameraEnabled() || sitePermissions.camera.ordinal() + 1 != 1) {
                    setting = sitePermissions.camera.ordinal() + 1;
                } else {
                    setting = 2;
                }
            } else if (permission.equals("android.permission.RECORD_AUDIO") && (AppContainer.INSTANCE.getPrivacyPrefs().getMicrophoneEnabled() || sitePermissions.microphone.ordinal() + 1 != 1)) {
                setting = sitePermissions.microphone.ordinal() + 1;
            } else {
                setting = 2;
            }
            // The code decides each resource. 0 sends it to promptResources, 1 drops it, and 2
            // adds it to allowedResources; any other value throws. Codes 0 and 2 both queue the
            // Android permission when checkSelfPermission does not return PERMISSION_GRANTED (0).
            int code = FileUtils2.toPermissionCode(setting);
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    allowedResources.add(resource);
                    if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                        missingPermissions.add(permission);
                    }
                }
            } else {
                promptResources.add(resource);
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    missingPermissions.add(permission);
                }
            }
        }
        // If anything must be asked, the dialog below is shown and the method ends there.
        // Launching Android permissions and granting are then left to the two button listeners.
        boolean empty = promptResources.isEmpty();
        PermissionHandler permissionHost = null;
        if (!empty) {
            ArrayList labels = new ArrayList<>();
            int size = promptResources.size();
            int index = 0;
            while (index < size) {
                Object item = promptResources.get(index);
                index++;
                String resource = (String) item;
                String label;
                if (Objects.equals(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                    label = context.getString(2131886322);
                } else if (Objects.equals(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                    label = context.getString(2131886783);
                } else {
                    label = null;
                }
                // Only camera and microphone resources get a label, and the joined labels fill the
                // dialog message.
                if (label != null) {
                    labels.add(label);
                }
            }
            Object[] formatArgs = {CollectionUtils2.toJoinedString(labels, null, null, null, null, 63)};
            DialogBuilder permissionBuilder = new DialogBuilder(context, 2131952557);
            DialogParams permissionParams = permissionBuilder.params;
            // The title is the full origin, scheme included, not just the host used for the
            // settings lookup.
            permissionParams.title = origin.toString();
            permissionParams.message = context.getString(2131886767, formatArgs);
            // The grant listener receives every list and the site settings; the deny listener
            // receives only promptResources, the site settings and the manager.
            permissionBuilder.setPositiveButtonRes(2131886250, new PermissionGrantListener(missingPermissions, permissionManager, requestWrapper, allowedResources, promptResources, sitePermissions));
            PermissionRequestWrapper deniedRequest;
            permissionBuilder.setNegativeButtonRes(2131886411, new PermissionDenyListener(deniedRequest = requestWrapper, promptResources, sitePermissions, permissionManager));
            Dialog permissionDialog = permissionBuilder.create();
            try {
                permissionDialog.show();
                return;
            } catch (WindowManager.BadTokenException e) {
                Timber.Forest.getClass();
                // If the dialog cannot be shown, the whole request is denied, allowed resources
                // included.
                deniedRequest.deny("dialog not shown");
                return;
            }
        }
        // Nothing needs asking, but Android permissions are missing. The request is parked in
        // pendingRequest, and the activity's permissionLauncher is started for exactly those
        // permissions.
        if (!missingPermissions.isEmpty()) {
            permissionManager.pendingRequest = new PendingPermissionAction(requestWrapper, allowedResources, promptResources);
            Context hostContext = permissionManager.context;
            // If the context is not the window (PermissionHandler), no launch happens and the request stays in
            // pendingRequest.
            if (hostContext instanceof PermissionHandler) {
                permissionHost = (PermissionHandler) hostContext;
            }
            if (permissionHost != null) {
                String[] permissions = (String[]) missingPermissions.toArray(new String[0]);
                ((BrowserActivity) permissionHost).permissionLauncher.launch(permissions);
            }
            return;
        }
        // Reached only when nothing needs asking and every needed Android permission is held.
        // allowedResources is granted, and it may be empty if every resource got code 1.
        requestWrapper.grant("resources already granted", (String[]) allowedResources.toArray(new String[0]));
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        this.activity.getPermissionLazy().getValue();
    }

    @Override
    public final void onProgressChanged(WebView view, int b) {
        BrowserTab tab = this.tab;
        // tab.scrollMode holds the previous progress value, stored at the end. A 100 that follows
        // a 100 is dropped, so the completion work runs once for a run of 100s.
        if (b == 100 && tab.scrollMode == 100) {
            return;
        }
        boolean trackProgress = tab.loading;
        EntryPayload tabData = tab.entry;
        BrowserActivity activity = this.activity;
        // The progress bar is touched only while tab.loading is set and the previous value was not
        // 100. loadState ordinal 0 makes it indeterminate; ordinals 1 and 2 set the value, passing
        // true for http or https URLs and false otherwise.
        if (trackProgress) {
            if (tab.scrollMode != 100) {
                switch (tab.loadState.ordinal()) {
                    case 0:
                        ProgressOverlay repo = (ProgressOverlay) activity.getProgressToolbar();
                        repo.setIndeterminate(true);
                        break;
                    case 1:
                    case 2:
                        String tabUrl = tabData.url;
                        if (tabUrl != null && tabUrl.length() != 0 && (StringsKt.startsWith(tabUrl, "http://", true) || StringsKt.startsWith(tabUrl, "https://", true))) {
                            ProgressToolbar repo2 = activity.getProgressToolbar();
                            repo2.setProgress(b, true);
                        } else {
                            ProgressToolbar repo3 = activity.getProgressToolbar();
                            repo3.setProgress(b, false);
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }

        // On completion, a page that is not http or https clears its strip item's icon (the
        // window's items keep an http page's icon, set by onReceivedIcon, and are rebound with
        // its title).
        if (b == 100) {
            int tabId = tabData.id;
            TabItemView tabItem = activity.getTabToolbar().findTabItem(tabId);

            String viewUrl = view.getUrl();
            boolean isHttp = viewUrl != null && viewUrl.length() != 0 && (StringsKt.startsWith(viewUrl, "http://", true) || StringsKt.startsWith(viewUrl, "https://", true));

            if (!isHttp) {
                if (tabItem != null) {
                    tabItem.setIcon(null);
                }
            }
        }

        // Any update above 50, not just the first one, calls stopRefreshing on the tab.
        if (b > 50) {
            tab.stopRefreshing();
        }
        // Stored last so that the checks above compare against the previous update.
        tab.scrollMode = b;
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap tabIconBitmap) {
        BrowserActivity activity = this.activity;
        BrowserTab webTab = this.tab;
        int tabId = webTab.entry.id;
        TabItemView tabItem = activity.getTabToolbar().findTabItem(tabId);
        if (tabItem != null) {
            // The strip item shows each icon the WebView delivers.
            tabItem.setIcon(tabIconBitmap);
        }
        // The save to the favicon repository runs only while iconRequested is false and
        // iconDisabled is not set. The flag is set before the save starts, so later icons for this
        // tab are not saved while it stays set.
        if (!webTab.iconRequested && !webTab.iconDisabled) {
            webTab.iconRequested = true;
            // The URL is read here, before the IoDispatcher work, because WebView methods belong
            // on the WebView's own thread.
            String url = view.getUrl();
            FaviconRepository faviconRepository = KoinJavaComponent.get(FaviconRepository.class);
            rw0.u(LifecycleOwnerKt.getLifecycleScope(activity), IoDispatcher.INSTANCE, 0, (scope, continuation) -> new SaveFaviconLambda(tabIconBitmap, url, faviconRepository).invoke((Continuation) continuation), 2);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        BrowserTab tab = this.tab;
        boolean isInternalPage = tab.hasActiveController();
        EntryPayload tabData = tab.entry;
        BrowserActivity activity = this.activity;
        String displayTitle = title;
        String url = tabData.url;
        // An active controller or the start-page URL replaces the shown title with the start_page
        // string. The replacement is stored only in tabData.title; history below still uses the
        // page's own title.
        if (isInternalPage || (url != null && url.length() != 0 && url.equalsIgnoreCase("internal://start-page"))) {
            displayTitle = activity.getString(R.string.start_page);
        }
        tabData.title = displayTitle;

        TabItemView tabItem = activity.getTabToolbar().findTabItem(tabData.id);
        if (tabItem != null) {
            tabItem.bindTab(tab);
        }
        // The URL toolbar is rebound only while tab.loading is set; the strip item is rebound
        // whenever it exists.
        if (tab.loading) {
            ((UrlToolbarView) activity.getUrlToolbar()).bindTab(tab);
        }

        String webViewUrl = view.getUrl();
        // History is written only outside private mode, and only for http or https URLs. The empty
        // check applies to the formatted URL, not the raw one.
        if (!tab.tabState.privateMode && webViewUrl != null) {
            HistoryRecorder historyStore = (HistoryRecorder) activity.getMenuStateLazy().getValue();
            String truncatedUrl = StringExtensions.formatResource(2048, webViewUrl);
            String truncatedTitle = StringExtensions.formatResource(2048, title);
            if (truncatedUrl.length() != 0) {
                boolean startsWithHttp = StringsKt.startsWith(truncatedUrl, "http://", true);
                if (startsWithHttp || StringsKt.startsWith(truncatedUrl, "https://", true)) {
                    rw0.u(LifecycleOwnerKt.getLifecycleScope(activity), IoDispatcher.INSTANCE, 0, (scope, continuation) -> new RecordUpdater(historyStore, truncatedUrl, truncatedTitle, 1).invoke((Continuation) continuation), 2);
                }
            }
        }

        // Without an active controller, the tab id is emitted on ItemEvents.events.
        if (!tab.hasActiveController()) {
            rw0.u(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, continuation) -> ItemEvents.events.emit(tabData.id, (Continuation) continuation), 3);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        BrowserActivity activity = this.activity;
        // Any fullscreen view already shown is exited first, so the activity holds one
        // FullscreenVideoState at a time.
        FullscreenVideoState fullscreenVideoState = (FullscreenVideoState) activity.getCustomView();
        if (fullscreenVideoState != null) {
            fullscreenVideoState.exitFullscreen();
        }

        MutableStateFlow customViewState = SettingsKeys.orientationLock;
        // The new state keeps the tab id, view, callback, the current requested orientation and
        // the current orientationLock value. Both are read before either is changed below.
        activity.setCustomView(new FullscreenVideoState(activity, this.tab.entry.id, view, callback, activity.getRequestedOrientation(), (Boolean) customViewState.getValue()));

        FullscreenVideoState videoState = (FullscreenVideoState) activity.getCustomView();
        if (videoState != null) {
            BrowserActivity browserActivity = videoState.activity;
            AppContainer appContext = AppContainer.INSTANCE;
            SystemUiPreferences settings = appContext.getSystemUiPreferences();
            ComponentHolder2 orientationPref = settings.fullscreenVideoOrientation;
            KProperty[] props = SystemUiPreferences.properties;
            // The activity's requested orientation is switched to the fullscreen video orientation
            // preference.
            int orientation = ((Number) orientationPref.getValue(settings, props[1])).intValue();
            browserActivity.setRequestedOrientation(orientation);

            // The custom-view flag is forced on only when it was off at show (keepScreenOn) and the
            // setting is enabled. orientationLocked records that this state changed the flag.
            if (!videoState.keepScreenOn) {
                SystemUiPreferences settings2 = appContext.getSystemUiPreferences();
                boolean customLock = ((Boolean) settings2.fullscreenCustomView.getValue(settings2, props[12])).booleanValue();
                if (customLock) {
                    Boolean lockedValue = Boolean.TRUE;
                    customViewState.setValue(lockedValue);
                    videoState.orientationLocked = true;
                }
            }

            // INVISIBLE hides the app bar but keeps its layout space; the custom view is then
            // added to the fullscreen container.
            browserActivity.binding.appBar.setVisibility(View.INVISIBLE);
            browserActivity.binding.fullscreenContainer.setVisibility(View.VISIBLE);
            browserActivity.binding.fullscreenContainer.addView(videoState.customView);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        BrowserActivity activity = this.activity;
        FileChooserCallbackHolder chooserHolder = (FileChooserCallbackHolder) activity.getBookmarkLazy().getValue();
        // The callback is stored on the holder before launching, and the failure branch below
        // reaches it through the same holder.
        chooserHolder.callback = filePathCallback;

        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        ArrayList mimeTypeStrings = new ArrayList();

        // Accept types are either file extensions (".pdf") or MIME types ("image/*").
        List mappedMimeTypes;
        int i = 0;
        int length = acceptTypes.length;
        while (true) {
            if (i >= length) {
                mappedMimeTypes = CollectionUtils2.toList(mimeTypeStrings);
                break;
            }
            String acceptType = acceptTypes[i];
            char c = '/';
            char c2 = '.';
            boolean startsWithDot = StringExtensions.startsWithChar(acceptType, c2);

            if (startsWithDot) {
                String extension = StringExtensions.substringAfter(acceptType, ".");
                MimeTypeResolver mimeResolver = (MimeTypeResolver) chooserHolder.mimeLookup;
                String resolvedMime = mimeResolver.getMimeTypeFromExtension2(extension);
                // One extension with no known MIME type replaces the whole result with CollectionsKt.emptyList() and
                // ends the loop.
                if (resolvedMime == null) {
                    mappedMimeTypes = CollectionsKt.emptyList();
                    break;
                }
                mimeTypeStrings.add(resolvedMime);
            } else {
                // A type with neither a leading dot nor a slash, such as an empty string, is
                // skipped.
                boolean hasSlash = StringExtensions.containsChar(acceptType, c);
                if (hasSlash) {
                    mimeTypeStrings.add(acceptType);
                }
            }
            i++;
        }

        String[] finalMimeTypes = null;
        int size = mappedMimeTypes.size();
        String mimeTypeResult;
        if (size == 0) {
            mimeTypeResult = "*/*";
        } else if (size != 1) {
            finalMimeTypes = (String[]) mappedMimeTypes.toArray(new String[0]);
            mimeTypeResult = "*/*";
        } else {
            mimeTypeResult = (String) mappedMimeTypes.get(0);
        }

        WebChromeClient.FileChooserParams params = fileChooserParams;
        // getMode() == 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so the flag asks for multiple
        // selection.
        FileChooserRequest request = new FileChooserRequest(mimeTypeResult, params.getMode() == 1, finalMimeTypes);
        try {
            activity.launcherForResultA.launch(request);
            return true;
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the request, null goes to the holder's deliverResult.
            // True is returned on both paths, which tells WebView that answering the callback is
            // the client's job.
            Timber.Forest.getClass();
            FileChooserCallbackHolder retryHolder = (FileChooserCallbackHolder) activity.getBookmarkLazy().getValue();
            retryHolder.deliverResult(null);
            return true;
        }
    }
}
