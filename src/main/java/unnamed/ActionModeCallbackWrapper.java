/*
 * Wraps a text-selection action mode callback and forwards each call to the delegate unless the
 * host tab web view is already destroyed, in which case every callback returns early.
 * onPrepareActionMode hides PROCESS_TEXT menu entries whose component is not in the provider's
 * componentNames list, and adds a search item when a URL template exists and text translation is
 * on. onActionItemClicked handles that search item itself: it fills the template with the language
 * tag and the encoded selection, then dispatches the URL as a BottomWebDialog. Create and destroy
 * keep host.actionMode pointing at the live mode, while activeMode holds the hash of the mode that
 * last prepared with a selection.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    /**
     * The destroyed flag of this view gates every callback, and its actionMode field is set on
     * create and cleared on destroy.
     */
    public final TabWebView host;
    /**
     * Receives every call that this wrapper does not handle itself.
     */
    public final ActionMode.Callback delegate;

    public ActionModeCallbackWrapper(TabWebView tabWebView, ActionMode.Callback callback) {
        this.host = tabWebView;
        this.delegate = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        try {
            TabWebView tabWebView = this.host;
            // Returns false without asking the delegate, so a click after destruction is not
            // consumed.
            if (tabWebView.destroyed) {
                return false;
            }
            ComponentHolder3 componentHolder = tabWebView.profileState;
            if (componentHolder != null) {
                BrowserActivity browserActivity = (BrowserActivity) componentHolder.secondary;
                int i = BrowserActivity.DEFAULT_FLAGS;
                TabIdProvider state = (TabIdProvider) browserActivity.tabIdProvider.getValue();
                BrowserTab webTab = (BrowserTab) componentHolder.primary;
                String text = webTab.webView.getSelectedText();
                // Only the search item with a non-null selection is handled here; any other item,
                // a null selection or a missing profileState falls through to the delegate below.
                if (text != null && menuItem.getItemId() == R.id.menu_action_mode_search) {
                    String languageTag = (AppContainer.INSTANCE.getBrowserSettings2()).getTranslationLanguage2();
                    // An empty translation language falls back to the device locale's language
                    // code.
                    if (languageTag.length() == 0) {
                        languageTag = Locale.getDefault().getLanguage();
                    }
                    String template = state.urlTemplate;
                    // An empty template consumes the click (true) without opening anything and
                    // without reaching the delegate.
                    if (template.length() == 0) {
                        return true;
                    }
                    // Every "__TARGET__" is replaced, case-sensitively, with the URI-encoded
                    // language tag.
                    String searchUrl = StringsKt.replace(template, "__TARGET__", Uri.encode(languageTag), false);
                    ActivityHost urlHolder = state.activity;
                    int index = ks5.m0(searchUrl, "%s", 0, false, 6);
                    // A negative index leaves the URL as it is; otherwise only the two characters
                    // at the index are replaced, so a template holding "q=%s&tl=ja" with the
                    // selection "a b" becomes "q=a+b&tl=ja".
                    if (index >= 0) {
                        StringBuilder builder = new StringBuilder().append(searchUrl, 0, index)
                                .append(URLEncoder.encode(text, "utf-8"));
                        // Skips the two replaced characters so that the tail is copied from just
                        // after them.
                        index += 2;
                        searchUrl = builder.append(searchUrl, index, searchUrl.length()).toString();
                    }
                    CertificateReporter store = ((BrowserActivity) urlHolder).getPageInfoSender();
                    // The finished URL leaves this class only through this dispatch.
                    store.dispatch(new BottomWebDialog(searchUrl));
                    return true;
                }
            }
            // The delegate's result is ignored, so any item that reaches this point counts as
            // handled.
            this.delegate.onActionItemClicked(actionMode, menuItem);
            return true;
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception that this override cannot declare, so
            // it is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        TabWebView tabWebView = this.host;
        if (tabWebView.destroyed) {
            return false;
        }
        // host.actionMode is stored whatever the delegate returns.
        boolean onCreateActionMode = this.delegate.onCreateActionMode(actionMode, menu);
        tabWebView.actionMode = actionMode;
        return onCreateActionMode;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        TabWebView tabWebView = this.host;
        if (tabWebView.destroyed) {
            return;
        }
        ComponentHolder3 componentHolder = tabWebView.profileState;
        if (componentHolder != null) {
            BrowserActivity browserActivity = (BrowserActivity) componentHolder.secondary;
            ActivityBinding activityBinding = browserActivity.binding;
            // An uninitialized binding throws here before the delegate is told, so host.actionMode
            // is left set.
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SnackbarView snackbar = activityBinding.contentLayout.getSnackbar();
            if (snackbar != null) {
                // Any snackbar still shown is dismissed when the selection menu closes.
                snackbar.dismiss(3);
            }
            TabIdProvider state = (TabIdProvider) browserActivity.tabIdProvider.getValue();
            // Clears the marker only if this mode set it, so a newer mode's marker left by a later
            // onPrepareActionMode survives.
            if (actionMode.hashCode() == state.activeMode) {
                state.activeMode = 0;
            }
        }
        this.delegate.onDestroyActionMode(actionMode);
        // Cleared after the delegate has run, so during its onDestroyActionMode the host still
        // points at the closing mode.
        tabWebView.actionMode = null;
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        if (this.host.destroyed) {
            return;
        }
        ActionMode.Callback callback = this.delegate;
        // A plain Callback has no content-rect hook, so the Callback2 default is used for it.
        if (callback instanceof ActionMode.Callback2) {
            ((ActionMode.Callback2) callback).onGetContentRect(actionMode, view, rect);
        } else {
            super.onGetContentRect(actionMode, view, rect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        TabWebView tabWebView = this.host;
        // Set whenever this wrapper hides or adds an item, and makes the method return true so
        // that the menu is refreshed even if the delegate returned false.
        boolean menuChanged = false;
        if (tabWebView.destroyed) {
            return false;
        }
        boolean onPrepareActionMode = this.delegate.onPrepareActionMode(actionMode, menu);
        ComponentHolder3 componentHolder = tabWebView.profileState;
        if (componentHolder != null) {
            BrowserActivity browserActivity = (BrowserActivity) componentHolder.secondary;
            int i = BrowserActivity.DEFAULT_FLAGS;
            TabIdProvider state = (TabIdProvider) browserActivity.tabIdProvider.getValue();
            BrowserTab webTab = (BrowserTab) componentHolder.primary;
            WebViewTab tabView = webTab.webView;
            String text = tabView.getSelectedText();
            // A null or empty selection leaves both activeMode and the menu untouched.
            if (text != null && text.length() != 0) {
                state.activeMode = actionMode.hashCode();
                // 4 is the "process text" action mode menu item flag
                if ((((WebSettings) tabView.getSecurityState().settings).getDisabledActionModeMenuItems() & 4) == 0) {
                    for (int i3 = 0; i3 < menu.size(); i3++) {
                        MenuItem item = menu.getItem(i3);
                        // A null item is reported through Failures.indexOutOfBounds and the
                        // prepare returns false.
                        if (item == null) {
                            Failures.indexOutOfBounds();
                            return false;
                        }
                        // Only visible items with id 0 whose intent action is PROCESS_TEXT are
                        // filtered; every other item keeps its visibility.
                        if (item.isVisible() && item.getItemId() == 0) {
                            Intent intent = item.getIntent();
                            if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.PROCESS_TEXT")) {
                                // Hide text processing entries whose component is not in the allowed set
                                List components = state.componentNames;
                                boolean allowed = false;
                                // With an empty list, allowed stays false, so every such entry is
                                // hidden.
                                if (components == null || !components.isEmpty()) {
                                    Iterator it = components.iterator();
                                    while (it.hasNext()) {
                                        // Matches on the full ComponentName through equals, so
                                        // package and class must both agree.
                                        if (Intrinsics.areEqual(intent.getComponent(), (ComponentName) it.next())) {
                                            allowed = true;
                                            break;
                                        }
                                    }
                                }
                                if (!allowed) {
                                    item.setVisible(false);
                                    menuChanged = true;
                                }
                            }
                        }
                    }
                }
                // Breaking out of this labeled block skips the add when the search item is already
                // in the menu, so repeated prepares do not add it twice.
                addSearchItem:
                if (state.urlTemplate.length() > 0) {
                    WebViewSettings settings = AppContainer.instance.getWebViewSettings();
                    if (((Boolean) settings.textTranslation.getPreferenceValue(settings, WebViewSettings.properties[11])).booleanValue()) {
                        // The new item takes the highest order among items with a non-zero id;
                        // with orders 0, 1 and 2 it gets 2, and items with id 0 are not counted.
                        int maxOrder = 0;
                        for (int i4 = 0; i4 < menu.size(); i4++) {
                            MenuItem item2 = menu.getItem(i4);
                            if (item2 == null) {
                                Failures.indexOutOfBounds();
                                return false;
                            }
                            int itemId = item2.getItemId();
                            if (itemId != 0) {
                                if (itemId == R.id.menu_action_mode_search) {
                                    break addSearchItem;
                                }
                                maxOrder = Math.max(maxOrder, item2.getOrder());
                            }
                        }
                        // Added to group 0, with its title taken from a string resource through
                        // the provider's context.
                        menu.add(0, R.id.menu_action_mode_search, maxOrder, state.context.getString(R.string.text_selector_search_template));
                        menuChanged = true;
                    }
                }
            }
            if (menuChanged) {
                return true;
            }
        }
        // When nothing changed, the delegate's answer is passed through.
        return onPrepareActionMode;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
