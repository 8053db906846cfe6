package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.text.StringsKt;
import jp.prideto.berrybrowser.common.model.LoadType;

public final class PageNavigator {
    public final BrowserHost activity;
    public final ExtraProperty pageLoader;
    public final UrlResolver urlResolver;

    public PageNavigator(BrowserHost browserHost, UrlResolver urlResolver) {
        this.activity = browserHost;
        this.urlResolver = urlResolver;
        this.pageLoader = new ExtraProperty(new PropertyInitializer((byte) 14));
    }

    public final void navigate(BrowserTab webTab) {
        WebViewTab tabWebView = webTab.webView;
        if (!webTab.options.homePageDisabled) {
            AppContainer appContext = AppContainer.INSTANCE;
            if (appContext.getBrowserSettings2().getEnableCustomHomepage2()) {
                String homePageUrl = appContext.getBrowserSettings2().getCustomHomepageUrl2();
                // An empty string is never treated as an about: URL, so it falls into the
                // classification branch below.
                boolean isAbout = homePageUrl.length() == 0 ? false : StringsKt.startsWith(homePageUrl, "about:", true);
                if (!isAbout && (homePageUrl.length() == 0 || (!StringsKt.startsWith(homePageUrl, "http://", true) && !StringsKt.startsWith(homePageUrl, "https://", true)))) {
                    UrlType urlCategory = ComparisonUtils.classifyUrl(homePageUrl);
                    // A null category maps to -1. Like any result other than the first two switch
                    // cases, it leads to the start page.
                    int i = urlCategory == null ? -1 : UrlUtils.$SwitchMap$unnamed$UrlType[urlCategory.ordinal()];
                    if (i == 1 || i == 2) {
                        ((BrowserActivity) this.activity).loadUrlInTab(webTab, homePageUrl, LoadType.CURRENT);
                        return;
                    } else {
                        // Falls back to the start page only when the tab has not loaded a page
                        // yet; a tab that already has a page is left as it is.
                        if (webTab.hasLoadedPage()) {
                            return;
                        }
                        webTab.startPageRequested = true;
                        tabWebView.loadPage("internal://start-page");
                        return;
                    }
                }
                ((BrowserActivity) this.activity).loadUrlInTab(webTab, homePageUrl, LoadType.CURRENT);
                return;
            }
        }
        // Also reached when the home page is disabled for this tab or no custom homepage is
        // enabled.
        if (webTab.hasLoadedPage()) {
            return;
        }
        webTab.startPageRequested = true;
        tabWebView.loadPage("internal://start-page");
    }

    public final void openUrl(BrowserTab webTab, String str, UrlType urlType) {
        String resolvedUrl = ((UrlResolverImpl) this.urlResolver).resolve(str);
        // A tab with a parent gets a new tab, placed to the right for WEB URLs. A tab without a
        // parent always gets CURRENT.
        LoadType loadType = webTab.parentId != null ? urlType == UrlType.WEB ? LoadType.NEW_RIGHT : LoadType.NEW : LoadType.CURRENT;
        int ordinal = urlType.ordinal();
        boolean typeFlag;
        // Ordinals 0 and 1 clear the flag passed in the open request, and ordinal 2 sets it. Any
        // other ordinal goes to the no-branch helper.
        if (ordinal == 0 || ordinal == 1) {
            typeFlag = false;
        } else if (ordinal == 2) {
            typeFlag = true;
        } else {
            InsetsHandler.throwNoWhenBranch();
            return;
        }
        ((BrowserActivity) this.activity).openInTab(webTab, resolvedUrl, new OpenRequest(0, 10, loadType, typeFlag));
    }
}
