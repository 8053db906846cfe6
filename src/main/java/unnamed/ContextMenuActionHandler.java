/*
 * Performs context-menu actions for the current browser tab, chosen by numeric action id. The
 * actions open a link or image in a new tab, share it, copy it, download it, search by image, show
 * a dialog, or save the link to the bookmarks launcher. handleMenuItem returns early for hidden or
 * disabled actions and when no tab is current. Group actions either recurse over their children or
 * open a submenu whose choice comes back through a DispatchCallback built from this handler. Link
 * and image cases act only when the menu implements HasLinkUrl or HasImageUrl, and ids that match
 * no case are handed to the activity's page context menu.
 */
package unnamed;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.common.model.LoadType;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.action.item.StartActivityAction;

public final class ContextMenuActionHandler {
    public final Context context;
    public final BrowserHost activity;
    public final PageNavigator navigator;
    public final DownloadHost downloads;
    public final TextShareHelper shareManager;
    public final ToastHelper notifier;
    public final ScopedActionLauncher bookmarks;

    public ContextMenuActionHandler(Context context, BrowserHost activity, PageNavigator navigator,
                                     DownloadHost downloads, TextShareHelper shareManager,
                                     ToastHelper notifier, ScopedActionLauncher bookmarks) {
        this.context = context;
        this.activity = activity;
        this.navigator = navigator;
        this.downloads = downloads;
        this.shareManager = shareManager;
        this.notifier = notifier;
        this.bookmarks = bookmarks;
    }

    /**
     * Has side effects only. menu supplies the web view and, through its capability interfaces,
     * the link or image URL that each action works on.
     */
    public final void handleMenuItem(final Action action, final HasView menu) {
        // A hidden or disabled action does nothing, and this check also filters every child
        // reached by recursion.
        if (((Action) action).isHidden() || action.isDisabled()) return;

        BrowserActivity browser = (BrowserActivity) this.activity;
        BrowserTab tab = browser.getTabManager().currentTab;
        // With no current tab nothing happens, including for ids that would go to the default
        // branch.
        if (tab == null) {
            return;
        }
        // This second reference to the tab supplies the incognito flag copied into download
        // requests.
        BrowserTab settings = tab;

        switch (action.getId()) {
            case 88:
                // Id 88 shows a submenu of the non-disabled children; if the action is not a
                // CustomMenuAction, nothing happens.
                if (action instanceof CustomMenuAction) {
                    Iterable<Action> children = ((CustomMenuAction) action).actions;
                    List<Action> visibleChildren = new ArrayList<>();
                    for (Action child : children) {
                        if (!child.isDisabled()) {
                            visibleChildren.add(child);
                        }
                    }
                    browser.showActionSubmenu(menu, visibleChildren, new DispatchCallback(this, menu, (byte) 8));
                    return;
                }
                return;
            case 92:
                if (action instanceof CustomAction) {
                    // Id 92 runs each enabled child in list order through this method, so nested
                    // groups expand recursively.
                    for (Action child : (List<Action>) ((CustomAction) action).actions) {
                        if (!child.isDisabled()) {
                            handleMenuItem(child, menu);
                        }
                    }
                    return;
                }
                return;
            case 105:
                if (menu instanceof HasLinkUrl) {
                    // Ids 105 and 106 differ only in LoadType: NEW_RIGHT opens the link in a new
                    // tab, BACKGROUND_RIGHT opens it without switching. The view id ties the new
                    // tab to the source view.
                    LoadType type = LoadType.NEW_RIGHT;
                    int id = menu.getView().getId();
                    LoadConfiguration request = new LoadConfiguration(type, id, false, 12);
                    browser.openLinkInTab(tab, ((HasLinkUrl) menu).getLinkUrl(), request);
                    return;
                }
                return;
            case 106:
                if (menu instanceof HasLinkUrl) {
                    LoadType type = LoadType.BACKGROUND_RIGHT;
                    int id = menu.getView().getId();
                    LoadConfiguration request = new LoadConfiguration(type, id, false, 12);
                    browser.openLinkInTab(tab, ((HasLinkUrl) menu).getLinkUrl(), request);
                    return;
                }
                return;
            case 107:
                if (action instanceof StartActivityAction && menu instanceof HasLinkUrl) {
                    // The link is cut to at most 2048 characters before sharing, and the hit-test
                    // extra of the view is passed alongside it.
                    String it = StringExtensions.truncate(2048, ((HasLinkUrl) menu).getLinkUrl());
                    String extra = menu.getView().getHitTestInfo().extra;
                    ComponentName componentName = ((StartActivityAction) action).getComponentName();
                    int i = 4;
                    TextShareHelper.shareTextWithDefault(shareManager, it, extra, componentName, i);
                    return;
                }
                return;
            case 108:
                if (menu instanceof HasLinkUrl) {
                    String linkUrl = ((HasLinkUrl) menu).getLinkUrl();
                    if (linkUrl == null || linkUrl.length() == 0
                            || (!StringUtils.startsWithIgnoreCase(linkUrl, "http://", true)
                            && !StringUtils.startsWithIgnoreCase(linkUrl, "https://", true))) {
                        Toast.makeText(context, R.string.toast_invalid_url, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri uri = Uri.parse(((HasLinkUrl) menu).getLinkUrl());
                    ((CertificateReporter) browser.getPageInfoSender()).dispatch(new IntentChooserDialog(uri));
                    return;
                }
                return;
            case 109:
                if (menu instanceof HasLinkUrl) {
                    String truncated = StringExtensions.truncate(2048, ((HasLinkUrl) menu).getLinkUrl());
                    // The clipboard gets the link truncated to 2048 characters, while the toast
                    // below shows the untruncated link.
                    GlanceWidgetUtils.copyToClipboard(context, truncated);
                    // On API 33 and above no toast is shown here, because the platform shows its
                    // own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < 33) {
                        String message = context.getString(
                                R.string.toast_copy_clipboard,
                                ((HasLinkUrl) menu).getLinkUrl()
                        );
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 110:
                // Id 110 copies the view's hit-test extra rather than a menu URL, and does nothing
                // when that extra is null.
                HitTestInfo hitTestInfo = menu.getView().getHitTestInfo();
                String url = hitTestInfo.extra;
                if (url != null) {
                    String truncated = StringExtensions.truncate(2048, url);
                    GlanceWidgetUtils.copyToClipboard(context, truncated);
                    if (Build.VERSION.SDK_INT < 33) {
                        String message = context.getString(
                                R.string.toast_copy_clipboard,
                                hitTestInfo.extra
                        );
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 111:
                if (menu instanceof HasLinkUrl) {
                    String linkUrl = ((HasLinkUrl) menu).getLinkUrl();
                    String referrer = menu.getView().getUserAgent();
                    // The request carries the link, the view's user agent, the page URL, the page
                    // title and the tab's incognito flag.
                    DownloadRequest info = new DownloadRequest(linkUrl, referrer,
                            menu.getView().getUrl(),
                            menu.getView().getTitle(),
                            settings.incognito);
                    ((UrlNavigator2) browser.getNavigationState()).startLoad(info, null, null);
                    return;
                }
                return;
            case 112:
                if (menu instanceof HasLinkUrl) {
                    DownloadRequest info = new DownloadRequest(
                            ((HasLinkUrl) menu).getLinkUrl(),
                            menu.getView().getUserAgent(),
                            menu.getView().getUrl(),
                            menu.getView().getTitle(),
                            settings.incognito);
                    UrlNavigator2 urlOpener = (UrlNavigator2) browser.getNavigationState();
                    urlOpener.requestDownload(info);
                    return;
                }
                return;
            case 116:
                if (menu instanceof HasImageUrl) {
                    // Ids 116 to 123 repeat the link cases 105 to 112 for the image URL, skipping
                    // 118, in the same order and with the same checks.
                    LoadType type = LoadType.NEW_RIGHT;
                    int id = menu.getView().getId();
                    LoadConfiguration request = new LoadConfiguration(type, id, false, 12);
                    browser.openLinkInTab(tab, ((HasImageUrl) menu).getImageUrl(), request);
                    return;
                }
                return;
            case 117:
                if (menu instanceof HasImageUrl) {
                    LoadType type = LoadType.BACKGROUND_RIGHT;
                    int id = menu.getView().getId();
                    LoadConfiguration request = new LoadConfiguration(type, id, false, 12);
                    browser.openLinkInTab(tab, ((HasImageUrl) menu).getImageUrl(), request);
                    return;
                }
                return;
            case 119:
                if (action instanceof StartActivityAction && menu instanceof HasImageUrl) {
                    String it = StringExtensions.truncate(2048, ((HasImageUrl) menu).getImageUrl());
                    String extra = menu.getView().getHitTestInfo().extra;
                    ComponentName componentName = ((StartActivityAction) action).getComponentName();
                    int i = 4;
                    TextShareHelper.shareTextWithDefault(shareManager, it, extra, componentName, i);
                    return;
                }
                return;
            case 120:
                if (menu instanceof HasImageUrl) {
                    String linkUrl = ((HasImageUrl) menu).getImageUrl();
                    if (linkUrl == null || linkUrl.length() == 0
                            || (!StringUtils.startsWithIgnoreCase(linkUrl, "http://", true)
                            && !StringUtils.startsWithIgnoreCase(linkUrl, "https://", true))) {
                        Toast.makeText(context, R.string.toast_invalid_url, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri uri = Uri.parse(((HasImageUrl) menu).getImageUrl());
                    ((CertificateReporter) browser.getPageInfoSender()).dispatch(new IntentChooserDialog(uri));
                    return;
                }
                return;
            case 121:
                if (menu instanceof HasImageUrl) {
                    String truncated = StringExtensions.truncate(2048, ((HasImageUrl) menu).getImageUrl());
                    GlanceWidgetUtils.copyToClipboard(context, truncated);
                    if (Build.VERSION.SDK_INT < 33) {
                        String message = context.getString(
                                R.string.toast_copy_clipboard,
                                ((HasImageUrl) menu).getImageUrl()
                        );
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 122:
                if (menu instanceof HasImageUrl) {
                    String linkUrl = ((HasImageUrl) menu).getImageUrl();
                    String referrer = menu.getView().getUserAgent();
                    DownloadRequest info = new DownloadRequest(linkUrl, referrer,
                            menu.getView().getUrl(),
                            menu.getView().getTitle(),
                            settings.incognito);
                    ((UrlNavigator2) browser.getNavigationState()).startLoad(info, null, null);
                    return;
                }
                return;
            case 123:
                if (menu instanceof HasImageUrl) {
                    DownloadRequest info = new DownloadRequest(
                            ((HasImageUrl) menu).getImageUrl(),
                            menu.getView().getUserAgent(),
                            menu.getView().getUrl(),
                            menu.getView().getTitle(),
                            settings.incognito);
                    UrlNavigator2 urlOpener = (UrlNavigator2) browser.getNavigationState();
                    urlOpener.requestDownload(info);
                    return;
                }
                return;
            case 124:
                if (menu instanceof HasImageUrl) {
                    String linkUrl = ((HasImageUrl) menu).getImageUrl();
                    // Id 124 applies the same http or https check as the open-in-app cases, but
                    // shows a different toast.
                    if (linkUrl == null || linkUrl.length() == 0
                            || (!StringUtils.startsWithIgnoreCase(linkUrl, "http://", true)
                            && !StringUtils.startsWithIgnoreCase(linkUrl, "https://", true))) {
                        Toast.makeText(context, R.string.toast_need_searchable_image, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String query = ((HasImageUrl) menu).getImageUrl();
                    // The search URL template comes from remote config; an empty template shows a
                    // toast, and no search is made.
                    String urlTemplate = ((RemoteConfig) ((ConfigSource) browser.configSource.getValue())).getString("search_image_url_template");
                    if (urlTemplate.length() == 0) {
                        Toast.makeText(browser, R.string.toast_need_searchable_image_url_template, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int index = StringExtensions.indexOf(urlTemplate, "%s", 0, false, 6);
                    if (index >= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(urlTemplate, 0, index);
                        try {
                            // The UTF-8 charset is always present on the platform, so the catch
                            // rethrows unchecked only to satisfy the compiler's checked-exception
                            // rule.
                            sb.append(URLEncoder.encode(query, "utf-8"));
                        } catch (UnsupportedEncodingException ex) {
                            throw sneakyThrow(ex);
                        }
                        sb.append(urlTemplate, index + 2, urlTemplate.length());
                        urlTemplate = sb.toString();
                    }
                    String searchUrl = urlTemplate;
                    browser.loadUrlInTab(tab, searchUrl, LoadType.NEW_RIGHT);
                    return;
                }
                return;
            case 159:
                // Id 159 opens the hit-test extra as a web URL in the current tab through the
                // navigator; a null extra does nothing.
                String hitUrl = menu.getView().getHitTestInfo().extra;
                if (hitUrl != null) {
                    navigator.openUrl(tab, hitUrl, UrlType.WEB);
                    return;
                }
                return;
            case 165:
                HitTestInfo hitInfo = menu.getView().getHitTestInfo();
                // Id 165 needs a non-null hit-test url and passes the extra as the dialog title,
                // which may be null.
                String url2 = hitInfo.url;
                if (url2 != null) {
                    String title = hitInfo.extra;
                    ((CertificateReporter) browser.getPageInfoSender()).dispatch(new SiteDialog(url2, title));
                    return;
                }
                return;
            case 171:
                if (menu instanceof HasImageUrl) {
                    String url3 = ((HasImageUrl) menu).getImageUrl();
                    // Id 171 starts a coroutine in the lifecycle scope of the downloads owner with
                    // the image URL; id 172 also passes the component the user picked.
                    Utils2.launch(LifecycleScopes.scopeOf(downloads.owner), null, 0,
                            new TwoArgSuspendLambda(downloads, url3, null, (byte) 18), 3);
                    return;
                }
                return;
            case 172:
                if (action instanceof StartActivityAction && menu instanceof HasImageUrl) {
                    String url4 = ((HasImageUrl) menu).getImageUrl();
                    ComponentName selectedTarget = ((StartActivityAction) action).getComponentName();
                    Utils2.launch(LifecycleScopes.scopeOf(downloads.owner), null, 0,
                            new ThreeArgSuspendLambda(downloads, url4, selectedTarget, null, (byte) 9), 3);
                    return;
                }
                return;
            case 175:
                if (menu instanceof HasLinkUrl) {
                    String linkUrl = StringExtensions.truncate(2048, ((HasLinkUrl) menu).getLinkUrl());
                    String extra = menu.getView().getHitTestInfo().extra;
                    // The title falls back to the truncated link when the hit-test extra is null,
                    // so the entry always has a title.
                    String title = extra != null ? StringExtensions.truncate(2048, extra) : linkUrl;
                    ReadingItem actionRequest = ReadingListEntryKt.ReadingListEntry(0, linkUrl, title);
                    bookmarks.runAction(actionRequest);
                    String message = context.getString(R.string.toast_bookmarks_added, title);
                    String id = String.valueOf(action.getId());
                    // The toast is keyed by the action id as a string.
                    notifier.showKeyedToast(message, id);
                    return;
                }
                return;
            default:
                // Every id without a case goes to the activity's page context menu with a null
                // third argument.
                browser.showPageContextMenu(action, tab, null);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
