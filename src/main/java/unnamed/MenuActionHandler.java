/*
 * Runs the context-menu command named by an action's numeric id against the current tab of a
 * BrowserActivity. Both dispatch overloads end in the Action form, which reads the current tab and
 * switches on the id. Each case takes what it needs from the ProcessHolder: the link or image URL,
 * the search-state title, or the page details. Group ids call dispatch again for their
 * sub-actions. Other ids hand work to the navigator, the share helpers, the clipboard, the
 * download opener or the activity's dialog route, and any id not listed goes to the activity's own
 * handleAction. Link cases do nothing unless the holder is a LinkProcessHolder, and image cases do
 * nothing unless it is an ImageProcessHolder.
 */
package unnamed;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.common.model.LoadType;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dispatches context-menu actions by id to the browser activity and helper services.
 */
public final class MenuActionHandler {
    /**
     * Cast to BrowserActivity on every dispatch, so it must be one or dispatch throws
     * ClassCastException.
     */
    public final ActivityHost host;
    public final UrlNavigator navigationHandler;
    public final ImageShareLauncher imageShareLauncher;
    public final TextShareHelper textShareHelper;
    /**
     * Used for toasts, string resources and clipboard copies. Unlike the three helpers, it is not
     * null-checked.
     */
    public final Context context;

    public MenuActionHandler(Context ctx, ActivityHost host, UrlNavigator navigationHandler, ImageShareLauncher imageShareLauncher, TextShareHelper textShareHelper) {
        Intrinsics.checkNotNullParameter(navigationHandler, "navigationHandler");
        Intrinsics.checkNotNullParameter(imageShareLauncher, "imageShareLauncher");
        Intrinsics.checkNotNullParameter(textShareHelper, "textShareHelper");
        this.context = ctx;
        this.host = host;
        this.navigationHandler = navigationHandler;
        this.imageShareLauncher = imageShareLauncher;
        this.textShareHelper = textShareHelper;
    }

    /**
     * A menu row (ActionItem, SwitchLambda kind 8's form) runs the action its id names, as
     * Action.create builds it from that id.
     */
    public final void dispatch(ActionItem item, ProcessHolder dataHolder) {
        dispatch(Action.Companion.create(item.id), dataHolder);
    }

    public final void dispatch(Action action, ProcessHolder dataHolder) {
        Intrinsics.checkNotNullParameter(action, "action");
        BrowserActivity activity = (BrowserActivity) host;
        // The tab is read fresh on each call, including each recursive call for grouped actions.
        // When there is no current tab nothing runs at all, not even the default handler.
        BrowserTab tab = activity.getTabManager().currentTab;
        if (tab == null) return;

        // The switch keys only on the id. The instanceof checks inside each case then decide
        // whether the action and holder carry the data the case needs, and a mismatch ends the
        // call silently.
        switch (action.getId()) {
            case 88:
                // Show the non-hidden sub-actions in a dialog.
                if (action instanceof CustomMenuAction) {
                    // The filtered list keeps the group's order, and hidden entries are dropped
                    // before the dialog gets the list, so they cannot be picked.
                    List<Action> visible = new ArrayList<>();
                    for (Object item : ((CustomMenuAction) action).actions) {
                        if (!((Action) item).isHidden()) {
                            visible.add((Action) item);
                        }
                    }
                    // The callback runs the picked entry through dispatch with the same holder, so
                    // picking another group opens or runs that group in turn. It returns Unit
                    // because the dialog takes a Kotlin function.
                    activity.showActionsDialog(dataHolder, visible,
                            item -> { dispatch((Action) item, dataHolder); return Unit.INSTANCE; });
                }
                return;
            case 92:
                // Execute every sub-action of the group.
                if (action instanceof CustomAction) {
                    // Sub-actions run one after another in list order. Each goes through the full
                    // switch, so a group nested inside a group is run recursively.
                    for (Action sub : (List<Action>) ((CustomAction) action).actions) dispatch(sub, dataHolder);
                }
                return;
            case 159: {
                // Load the value in the current tab.
                String title = dataHolder.getProcessDetails().getSearchState().title;
                if (title != null) {
                    // The search-state title, not a URL, is what gets loaded here, and the holder
                    // may be of any kind. The false flag is passed to navigate unchanged.
                    this.navigationHandler.navigate(tab, title, false);
                }
                return;
            }
            case 165: {
                FocusNodeHref searchState = dataHolder.getProcessDetails().getSearchState();
                String url = searchState.url;
                // The dialog needs a URL to be shown. The title is passed as it is and may be
                // null.
                if (url != null) {
                    String title = searchState.title;
                    // The activity's certificate reporter receives the dialog object. Cases 108
                    // and 120 send their chooser dialogs by the same route.
                    CertificateReporter certificateReporter = (CertificateReporter) activity.getCertificateReporter();
                    certificateReporter.dispatch(new SiteDialog(url, title));
                }
                return;
            }
            case 116:
                // Open the image in a new tab.
                if (dataHolder instanceof ImageProcessHolder) {
                    // The LoadConfiguration carries the process id of the page the menu came from.
                    // Cases 116 and 117, like 105 and 106, differ only in their LoadType.
                    activity.openLinkInTab(tab, ((ImageProcessHolder) dataHolder).getImageUrl(),
                            new LoadConfiguration(LoadType.NEW_RIGHT,
                                    dataHolder.getProcessDetails().getId(), false, 12));
                }
                return;
            case 117:
                // Open the image in a background tab.
                if (dataHolder instanceof ImageProcessHolder) {
                    activity.openLinkInTab(tab, ((ImageProcessHolder) dataHolder).getImageUrl(),
                            new LoadConfiguration(LoadType.BACKGROUND_RIGHT,
                                    dataHolder.getProcessDetails().getId(), false, 12));
                }
                return;
            case 171:
                if (dataHolder instanceof ImageProcessHolder) {
                    String url = ((ImageProcessHolder) dataHolder).getImageUrl();
                    // A null image URL throws here, before any coroutine is started.
                    Intrinsics.checkNotNullParameter(url, "url");
                    // The work runs in a coroutine on the scope of the launcher's owner, so
                    // dispatch returns at once and the work finishes later. Case 172 does the same
                    // but also passes the component taken from the action.
                    CoroutineUtils.launch(AppHelpers.scopeOf(this.imageShareLauncher.owner), null, null,
                            new TwoArgSuspendLambda(this.imageShareLauncher, url, null, 18), 3);
                }
                return;
            case 172:
                if (action instanceof ComponentActionItem && dataHolder instanceof ImageProcessHolder) {
                    String url = ((ImageProcessHolder) dataHolder).getImageUrl();
                    ComponentName component = ((ComponentActionItem) action).getComponent();
                    Intrinsics.checkNotNullParameter(url, "url");
                    CoroutineUtils.launch(AppHelpers.scopeOf(this.imageShareLauncher.owner), null, null,
                            new ThreeArgSuspendLambda(this.imageShareLauncher, url, component, null, 9), 3);
                }
                return;
            case 105:
                // Open the link in a new tab.
                if (dataHolder instanceof LinkProcessHolder) {
                    // The link URL is passed as it is. Unlike cases 108 and 120, no scheme test is
                    // made here.
                    activity.openLinkInTab(tab, ((LinkProcessHolder) dataHolder).getLinkUrl(),
                            new LoadConfiguration(LoadType.NEW_RIGHT,
                                    dataHolder.getProcessDetails().getId(), false, 12));
                }
                return;
            case 106:
                // Open the link in a background tab.
                if (dataHolder instanceof LinkProcessHolder) {
                    activity.openLinkInTab(tab, ((LinkProcessHolder) dataHolder).getLinkUrl(),
                            new LoadConfiguration(LoadType.BACKGROUND_RIGHT,
                                    dataHolder.getProcessDetails().getId(), false, 12));
                }
                return;
            case 107:
                // Share the link URL with the chosen component.
                if (action instanceof ComponentActionItem && dataHolder instanceof LinkProcessHolder) {
                    LinkProcessHolder link = (LinkProcessHolder) dataHolder;
                    // The shared text is the link URL after StringUtils.truncate with 2048, sent
                    // with the search-state title and the component taken from the action.
                    TextShareHelper.share$default(this.textShareHelper, StringUtils.truncate(2048, link.getLinkUrl()),
                            dataHolder.getProcessDetails().getSearchState().title, ((ComponentActionItem) action).getComponent(), 4);
                }
                return;
            case 108:
                // Only http/https links are handled; others show a toast.
                if (dataHolder instanceof LinkProcessHolder) {
                    LinkProcessHolder link = (LinkProcessHolder) dataHolder;
                    String uri = link.getLinkUrl();
                    if (uri == null || uri.length() == 0
                            || (!StringsKt.startsWith(uri, "http://", true) && !StringsKt.startsWith(uri, "https://", true))) {
                        ViewUtils.makeToastFromRes(context, R.string.support_browser_link).show();
                        return;
                    }
                    // The URL is read from the holder again for parsing, and the parsed Uri goes
                    // to an IntentChooserDialog through the certificate reporter.
                    Uri data = Uri.parse(link.getLinkUrl());
                    Intrinsics.checkNotNullParameter(data, "data");
                    CertificateReporter certificateReporter = (CertificateReporter) activity.getCertificateReporter();
                    certificateReporter.dispatch(new IntentChooserDialog(data));
                }
                return;
            case 109:
                // Copy the link URL to the clipboard; below API 33 also show a toast.
                if (dataHolder instanceof LinkProcessHolder) {
                    LinkProcessHolder link = (LinkProcessHolder) dataHolder;
                    // The clipboard gets the truncated URL, while the toast text is built from the
                    // full, untruncated URL.
                    GlanceWidgetUtils.copyToClipboard(context, StringUtils.truncate(2048, link.getLinkUrl()));
                    if (Build.VERSION.SDK_INT < 33) {
                        String string = context.getString(R.string.support_browser_copy_url, link.getLinkUrl());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ViewUtils.makeToast(context, string).show();
                    }
                }
                return;
            case 110: {
                // Copy the title to the clipboard; below API 33 also show a toast.
                FocusNodeHref searchState = dataHolder.getProcessDetails().getSearchState();
                String title = searchState.title;
                if (title == null) return;
                GlanceWidgetUtils.copyToClipboard(context, StringUtils.truncate(2048, title));
                if (Build.VERSION.SDK_INT < 33) {
                    // The toast reuses the copy-URL string resource, with the title as its
                    // argument instead of a URL.
                    String string = context.getString(R.string.support_browser_copy_url, searchState.title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ViewUtils.makeToast(context, string).show();
                }
                return;
            }
            case 111:
                // Download the link through the fallback opener.
                if (dataHolder instanceof LinkProcessHolder) {
                    // Each request carries the target URL, the page's user agent, the page URL and
                    // title, and the current tab's private flag. The paired download cases differ only
                    // in openFallback versus open.
                    DownloadRequest request = new DownloadRequest(((LinkProcessHolder) dataHolder).getLinkUrl(), dataHolder.getProcessDetails().getSecurityState().getUserAgent(), dataHolder.getProcessDetails().getUrl(), dataHolder.getProcessDetails().getTitle(), tab.tabState.privateMode);
                    ((DownloadOpener) activity.getDownloadOpener()).openFallback(request);
                }
                return;
            case 112:
                // Download the link through the DownloadOpener.
                if (dataHolder instanceof LinkProcessHolder) {
                    DownloadRequest request = new DownloadRequest(((LinkProcessHolder) dataHolder).getLinkUrl(), dataHolder.getProcessDetails().getSecurityState().getUserAgent(), dataHolder.getProcessDetails().getUrl(), dataHolder.getProcessDetails().getTitle(), tab.tabState.privateMode);
                    ((DownloadOpener) activity.getDownloadOpener()).open(request);
                }
                return;
            case 119:
                // Share the image URL with the chosen component.
                if (action instanceof ComponentActionItem && dataHolder instanceof ImageProcessHolder) {
                    ImageProcessHolder image = (ImageProcessHolder) dataHolder;
                    // Shares the truncated image URL with the page's search-state title and the
                    // component, as case 107 does for links.
                    TextShareHelper.share$default(this.textShareHelper, StringUtils.truncate(2048, image.getImageUrl()),
                            dataHolder.getProcessDetails().getSearchState().title, ((ComponentActionItem) action).getComponent(), 4);
                }
                return;
            case 120:
                // Only http/https image URLs are handled; others show a toast.
                if (dataHolder instanceof ImageProcessHolder) {
                    ImageProcessHolder image = (ImageProcessHolder) dataHolder;
                    String uri = image.getImageUrl();
                    if (uri == null || uri.length() == 0
                            || (!StringsKt.startsWith(uri, "http://", true) && !StringsKt.startsWith(uri, "https://", true))) {
                        // Same case-insensitive http/https test as case 108, here applied to the
                        // image URL.
                        ViewUtils.makeToastFromRes(context, R.string.support_browser_link).show();
                        return;
                    }
                    Uri data = Uri.parse(image.getImageUrl());
                    Intrinsics.checkNotNullParameter(data, "data");
                    CertificateReporter certificateReporter = (CertificateReporter) activity.getCertificateReporter();
                    // The chooser dialog travels the same certificate-reporter route as in case
                    // 108.
                    certificateReporter.dispatch(new IntentChooserDialog(data));
                }
                return;
            case 121:
                // Copy the image URL to the clipboard; below API 33 also show a toast.
                if (dataHolder instanceof ImageProcessHolder) {
                    ImageProcessHolder image = (ImageProcessHolder) dataHolder;
                    GlanceWidgetUtils.copyToClipboard(context, StringUtils.truncate(2048, image.getImageUrl()));
                    if (Build.VERSION.SDK_INT < 33) {
                        String string = context.getString(R.string.support_browser_copy_url, image.getImageUrl());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ViewUtils.makeToast(context, string).show();
                    }
                }
                return;
            case 122:
                // Download the image through the fallback opener.
                if (dataHolder instanceof ImageProcessHolder) {
                    // Built like the link request in case 111, but with the image URL as the
                    // target.
                    DownloadRequest request = new DownloadRequest(((ImageProcessHolder) dataHolder).getImageUrl(), dataHolder.getProcessDetails().getSecurityState().getUserAgent(), dataHolder.getProcessDetails().getUrl(), dataHolder.getProcessDetails().getTitle(), tab.tabState.privateMode);
                    ((DownloadOpener) activity.getDownloadOpener()).openFallback(request);
                }
                return;
            case 123:
                // Download the image through the DownloadOpener.
                if (dataHolder instanceof ImageProcessHolder) {
                    DownloadRequest request = new DownloadRequest(((ImageProcessHolder) dataHolder).getImageUrl(), dataHolder.getProcessDetails().getSecurityState().getUserAgent(), dataHolder.getProcessDetails().getUrl(), dataHolder.getProcessDetails().getTitle(), tab.tabState.privateMode);
                    ((DownloadOpener) activity.getDownloadOpener()).open(request);
                }
                return;
            case 124:
                // Reverse image search: fill the URL template, or fall back to the upload page.
                if (dataHolder instanceof ImageProcessHolder) {
                    ImageProcessHolder image = (ImageProcessHolder) dataHolder;
                    String uri = image.getImageUrl();
                    if (uri == null || uri.length() == 0
                            || (!StringsKt.startsWith(uri, "http://", true) && !StringsKt.startsWith(uri, "https://", true))) {
                        // The scheme test matches cases 108 and 120, but a failure shows the blank
                        // reverse-search toast instead.
                        ViewUtils.makeToastFromRes(context, R.string.support_reverse_image_search_blank).show();
                        return;
                    }
                    String imageUrl = image.getImageUrl();
                    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                    // The tab's position in the tab manager is needed for the upload fallback. If
                    // indexOf returns null, the whole case does nothing, even when a template is
                    // set.
                    Integer parentTabId = activity.getTabManager().indexOf(tab.entry.id);
                    if (parentTabId != null) {
                        int parentTabIndex = parentTabId.intValue();
                        LoaderProvider loaderProvider = (LoaderProvider) ((kotlin.Lazy) activity.loaderLazy).getValue();
                        // The template comes from the loader provider's remote config. An empty
                        // value is turned into null, so control falls through to the upload page.
                        String searchUrl = ((RemoteConfig) loaderProvider.config).getString("search_image_url_template");
                        if (searchUrl.length() == 0) {
                            searchUrl = null;
                        } else {
                            // StringUtils.indexOf gives the position of "%s". When that position
                            // is negative, the template is used unchanged as the search URL.
                            int index = StringUtils.indexOf(searchUrl, "%s", 0, false, 6);
                            if (index >= 0) {
                                // Replace the first "%s" with the encoded image URL.
                                StringBuilder builder = new StringBuilder().append(searchUrl, 0, index);
                                String encoded;
                                if (imageUrl.length() == 0) {
                                    encoded = "";
                                } else {
                                    try {
                                        encoded = URLEncoder.encode(imageUrl, "utf-8");
                                    } catch (UnsupportedEncodingException e) {
                                        // UnsupportedEncodingException is a checked exception, and
                                        // rethrow lets it escape unwrapped without being declared.
                                        throw rethrow(e);
                                    }
                                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                                }
                                searchUrl = builder.append(encoded).append(searchUrl, index + 2, searchUrl.length()).toString();
                            }
                        }
                        if (searchUrl != null) {
                            // Any non-null search URL opens in a new tab and ends the case,
                            // whether or not a replacement was made.
                            activity.loadUrlInTab(tab, searchUrl, LoadType.NEW_RIGHT);
                            return;
                        }
                        // The upload URL is read from the activity's remote config, not from the
                        // loader provider's config that supplied the template.
                        String stringForUpload = ((RemoteConfig) activity.getRemoteConfig().getValue()).getString("search_image_upload_url");
                        if (stringForUpload.length() == 0) {
                            // With neither a template nor an upload URL, the notifier shows the
                            // upload-setting message instead.
                            activity.getNotifier().show(R.string.support_upload_setting, "128");
                            return;
                        }
                        // The upload tab goes at the position right after the current tab, so
                        // current index 2 gives position 3. It receives the image URL as a parsed
                        // Uri.
                        activity.openUploadTab(parentTabIndex + 1, stringForUpload, Uri.parse(imageUrl));
                    }
                }
                return;
            default:
                // Every id not listed above is passed to the activity together with the current
                // tab.
                activity.handleAction(action, tab);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e), so no statement
        // is needed after the call.
        throw (T) thrown;
    }
}
