/*
 * Wraps a web view's action mode callback and forwards each event to the delegate, adding menu
 * handling around it. While text is selected, onPrepareActionMode hides process-text entries whose
 * component is not listed by the tab's TabIdProvider and can add an item with id 2131297374.
 * onActionItemClicked handles that item by building a URL from the provider's template and
 * dispatching a BottomWebDialog through the activity's page info sender. onCreateActionMode and
 * onDestroyActionMode keep host.actionMode in step, and prepare and destroy share the provider's
 * activeMode mark.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each callback checks host.isDestroyed first and then returns false or does nothing, so the
 * delegate is never reached for a destroyed web view.
 */
public final class WrappedActionModeCallback extends ActionMode.Callback2 {
    public final ActionMode.Callback delegate;
    public final WebViewWrapper host;

    public WrappedActionModeCallback(WebViewWrapper webViewWrapper, ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.host = webViewWrapper;
        this.delegate = callback;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        try {
            Intrinsics.checkNotNullParameter(actionMode, "mode");
            Intrinsics.checkNotNullParameter(menuItem, "item");
            if (this.host.isDestroyed) {
                return false;
            }
            // Without a tab, as outside a BrowserActivity, the click goes straight to the
            // delegate.
            BrowserTab browserTab = findTab();
            if (browserTab != null) {
                TabIdProvider tabIdProvider = (TabIdProvider) ((BrowserActivity) this.host.getContext()).tabIdProvider.getValue();
                tabIdProvider.getClass();
                String source = browserTab.webView.getSelectedText();
                // Only that id with a non-null selection is handled here, and any other item falls
                // through to the delegate.
                if (source != null && menuItem.getItemId() == 2131297374) {
                    String language = (AppContainer.INSTANCE.getBrowserSettings2()).getTranslationLanguage2();
                    // An empty language setting falls back to the device locale's language code.
                    if (language.length() == 0) {
                        language = Locale.getDefault().getLanguage();
                    }
                    Intrinsics.checkNotNull(language);
                    String template = tabIdProvider.urlTemplate;
                    // An empty template consumes the click without opening anything and without
                    // calling the delegate.
                    if (template.length() == 0) {
                        return true;
                    }
                    if (language.length() != 0) {
                        language = URLEncoder.encode(language, "utf-8");
                        Intrinsics.checkNotNullExpressionValue(language, "encode(...)");
                    }
                    // Every literal "__TARGET__" is replaced, matching case. With template
                    // "tl=__TARGET__&q=%s" and language "en", this gives "tl=en&q=%s".
                    String url = StringsKt.replace(template, "__TARGET__", language, false);
                    ActivityHost activityHost = tabIdProvider.activity;
                    // Only the first "%s" takes the selection, and index + 2 skips its two
                    // characters. A template without "%s" leaves the selection out, while
                    // selection "a b" turns "tl=en&q=%s" into "tl=en&q=a+b".
                    int index = StringUtils.indexOf(url, "%s", 0, false, 6);
                    if (index >= 0) {
                        StringBuilder builder = new StringBuilder().append(url, 0, index);
                        if (source.length() != 0) {
                            source = URLEncoder.encode(source, "utf-8");
                            Intrinsics.checkNotNullExpressionValue(source, "encode(...)");
                        }
                        builder.append(source);
                        url = builder.append(url, index + 2, url.length()).toString();
                    }
                    // The provider's activity is cast to BrowserActivity to reach its page info
                    // sender.
                    BrowserActivity browserActivity = (BrowserActivity) activityHost;
                    Intrinsics.checkNotNullParameter(url, "url");
                    CertificateReporter certificateReporter = browserActivity.getPageInfoSender();
                    certificateReporter.getClass();
                    certificateReporter.dispatch(new BottomWebDialog(url));
                    return true;
                }
            }
            // The delegate's own return value is ignored, and the click is always reported as
            // handled.
            this.delegate.onActionItemClicked(actionMode, menuItem);
            return true;
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode declares this checked exception, and it propagates unchanged
            // rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (this.host.isDestroyed) {
            return false;
        }
        boolean onCreateActionMode = this.delegate.onCreateActionMode(actionMode, menu);
        // The mode is stored on the host whatever the delegate returned, and it stays there until
        // onDestroyActionMode clears it.
        this.host.actionMode = actionMode;
        return onCreateActionMode;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        if (this.host.isDestroyed) {
            return;
        }
        if (findTab() != null) {
            BrowserActivity browserActivity = (BrowserActivity) this.host.getContext();
            TabIdProvider tabIdProvider = (TabIdProvider) browserActivity.tabIdProvider.getValue();
            tabIdProvider.getClass();
            // activeMode holds a mode's hashCode. It is cleared only when this mode is the marked
            // one, so ending a stale mode leaves a newer mark in place.
            if (actionMode.hashCode() == tabIdProvider.activeMode) {
                tabIdProvider.activeMode = 0;
            }
        }
        this.delegate.onDestroyActionMode(actionMode);
        this.host.actionMode = null;
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(rect, "outRect");
        if (this.host.isDestroyed) {
            return;
        }
        ActionMode.Callback callback = this.delegate;
        // A delegate that is only an ActionMode.Callback gets Callback2's own implementation
        // instead.
        if (callback instanceof ActionMode.Callback2) {
            ((ActionMode.Callback2) callback).onGetContentRect(actionMode, view, rect);
        } else {
            super.onGetContentRect(actionMode, view, rect);
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (this.host.isDestroyed) {
            return false;
        }
        boolean onPrepareActionMode = this.delegate.onPrepareActionMode(actionMode, menu);
        // Set when the menu is edited. In that case true is returned even if the delegate returned
        // false, so the edits are shown.
        boolean changed = false;
        BrowserTab browserTab = findTab();
        if (browserTab != null) {
            TabIdProvider tabIdProvider = (TabIdProvider) ((BrowserActivity) this.host.getContext()).tabIdProvider.getValue();
            tabIdProvider.getClass();
            WebViewTab webViewTab = browserTab.webView;
            String source = webViewTab.getSelectedText();
            if (source != null && source.length() != 0) {
                // Marks this mode as the one with a selection, for onDestroyActionMode to clear.
                tabIdProvider.activeMode = actionMode.hashCode();
                // Filtering runs only while bit 4 of the web view's disabled action mode items is
                // clear.
                if ((((WebSettings) webViewTab.getSecurityState().settings).getDisabledActionModeMenuItems() & 4) == 0) {
                    // Hide "process text" entries whose component is not in the allowed list
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem item = menu.getItem(i);
                        if (item == null) {
                            // A null item at a valid index is treated as an out-of-range read.
                            throw new IndexOutOfBoundsException();
                        }
                        // Only visible items with id 0 are candidates, and only those whose intent
                        // has the PROCESS_TEXT action.
                        if (item.isVisible() && item.getItemId() == 0) {
                            Intent intent = item.getIntent();
                            if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.PROCESS_TEXT")) {
                                List<ComponentName> componentNames = tabIdProvider.componentNames;
                                boolean allowed = false;
                                // With an empty allowed list, every such entry is hidden.
                                if (!componentNames.isEmpty()) {
                                    Iterator iterator = componentNames.iterator();
                                    while (iterator.hasNext()) {
                                        ComponentName name = (ComponentName) iterator.next();
                                        if (Intrinsics.areEqual(intent.getComponent(), name)) {
                                            allowed = true;
                                            break;
                                        }
                                    }
                                }
                                if (!allowed) {
                                    item.setVisible(false);
                                    changed = true;
                                }
                            }
                        }
                    }
                }
                // The extra item is added only when the URL template is non-empty and the
                // textTranslation setting is on.
                if (tabIdProvider.urlTemplate.length() > 0) {
                    WebViewSettings generalSettings = AppContainer.instance.getWebViewSettings();
                    if ((Boolean) generalSettings.textTranslation.getPreferenceValue(generalSettings, WebViewSettings.properties[11])) {
                        // order ends as the highest order among items with a nonzero id, so orders
                        // 1 and 3 give 3, and items with id 0 are ignored. Finding the item
                        // already present stops the search and skips adding it.
                        int order = 0;
                        boolean present = false;
                        for (int i = 0; i < menu.size(); i++) {
                            MenuItem item = menu.getItem(i);
                            if (item == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            int itemId = item.getItemId();
                            if (itemId != 0) {
                                if (itemId == 2131297374) {
                                    present = true;
                                    break;
                                }
                                order = Math.max(order, item.getOrder());
                            }
                        }
                        if (!present) {
                            // Added in group 0 with that order and a title read from the
                            // provider's context, so a later prepare finds it and does not add it
                            // again.
                            menu.add(0, 2131297374, order, tabIdProvider.context.getString(2131887096));
                            changed = true;
                        }
                    }
                }
            }
        }
        // Any edit forces true, and otherwise the delegate's answer stands.
        if (changed) {
            return true;
        }
        return onPrepareActionMode;
    }

    // The tab of this web view, through its window's tab manager; null outside a browser window
    // or once the tab is gone.
    private BrowserTab findTab() {
        Context context = this.host.getContext();
        return context instanceof BrowserActivity ? ((BrowserActivity) context).getTabManager().findTab(this.host.id) : null;
    }

    // Rethrows the checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, yet
        // the checked exception itself escapes. The declared return type only lets callers write
        // throw before the call.
        throw (T) thrown;
    }
}
