/*
 * TextWatcher shared by several screens, with kind picking what an edit does and target cast to
 * that screen's type. afterTextChanged acts for every kind except 4 and 5, and kind 2 and values
 * above 7 fall to the user script editor branch. onTextChanged acts only for kinds 4 and 5, which
 * keep an appcompat SearchView's query in step and toggle a material SearchView's clear button.
 * beforeTextChanged does nothing for any kind.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.activity.OnBackPressedCallback;
import kotlin.reflect.KProperty;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.ListIterator;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

public final class SwitchingTextWatcher implements TextWatcher {
    public final byte kind;
    public final Object target;

    public SwitchingTextWatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        byte b = this.kind;
        String fallback = "";
        String code = null;
        Object target = this.target;
        switch (b) {
            case 0:
                ((Supplier2) target).get();
                return;
            case 1:
                FileEditorActivity fileEditorActivity = (FileEditorActivity) target;
                OnBackPressedCallback backPressedCallback = fileEditorActivity.backCallback;
                if (backPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Kind 1 turns the editor's back callback on at the first edit. Later edits find
                // it already enabled and return.
                if (backPressedCallback.isEnabled()) {
                    return;
                }
                backPressedCallback.setEnabled(true);
                return;
            case 3:
                FilterableListFragment filterableListFragment = (FilterableListFragment) target;
                MarkerValue markerValue = FilterableListFragment.Companion;
                // Kind 3 re-runs the fragment's filter after every change.
                filterableListFragment.refreshFilter();
                return;
            case 4:
            // Kinds 4 and 5 do their work in onTextChanged, so nothing happens here.
            case 5:
                break;
            case 6:
                SpeedDialExplorerActivity speedDialExplorerActivity = (SpeedDialExplorerActivity) target;
                int i = SpeedDialExplorerActivity.DEFAULT_MODE;
                // Kind 6 refreshes the explorer's suggestions after every change.
                speedDialExplorerActivity.refreshSuggestions();
                break;
            case 7:
                TabSearchFragment requestHeaderListFragment = (TabSearchFragment) target;
                LazyValue lazyValue = requestHeaderListFragment.lazyDependency;
                // Kind 7 searches open tabs. Null or empty text submits an empty list and clears
                // the results.
                if (editable == null || editable.length() == 0) {
                    TabSearchAdapter requestHeaderListAdapter = requestHeaderListFragment.adapter;
                    if (requestHeaderListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    requestHeaderListAdapter.submitList(CollectionsKt.emptyList());
                    return;
                }
                String string = editable.toString();
                KProperty[] propertyAccessors = TabSearchFragment.PROPERTIES;
                // The host comes from the fragment's delegate. When it is missing, the search
                // stops through Checks.fail.
                BrowserHost browserHost = (BrowserHost) requestHeaderListFragment.listenerDelegate.getValue(requestHeaderListFragment, TabSearchFragment.PROPERTIES[0]);
                if (browserHost == null) {
                    Checks.fail("Required value was null.");
                    return;
                }
                List tabList = ((BrowserActivity) browserHost).getBrowserViewModel().tabs.snapshot();
                ArrayList matches = new ArrayList();
                ListIterator iterator = tabList.listIterator(0);
                while (true) {
                    ListIterator tabIterator = iterator;
                    if (!tabIterator.hasNext()) {
                        break;
                    }
                    Object next = tabIterator.next();
                    TabAdapter2 tabAdapter2 = (TabAdapter2) next;
                    // A tab matches when its normalized title contains the normalized query,
                    // ignoring case, or else when its raw URL contains the raw query, ignoring
                    // case. A null title or URL counts as empty. For example, the query "news"
                    // matches a tab titled "Daily News".
                    TitleNormalizerSource normalizerSource = (TitleNormalizerSource) lazyValue.getValue();
                    String title = tabAdapter2.entry.title;
                    if (title == null) {
                        title = "";
                    }
                    if (!StringExtensions.contains(((TitleNormalizer) normalizerSource).normalize(title), ((TitleNormalizer) (TitleNormalizerSource) lazyValue.getValue()).normalize(string), true)) {
                        String url = tabAdapter2.entry.url;
                        if (url == null) {
                            url = "";
                        }
                        if (!StringExtensions.contains(url, string, true)) {
                            continue;
                        }
                    }
                    matches.add(next);
                }
                TabSearchAdapter requestHeaderListAdapter2 = requestHeaderListFragment.adapter;
                if (requestHeaderListAdapter2 != null) {
                    // Matches are submitted in the same order as the tab list.
                    requestHeaderListAdapter2.submitList(matches);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                // Default branch, for kind 2 and any kind above 7: the editor text goes into the
                // view model as code, and a null editable becomes an empty string.
                UserScriptEditorActivity userScriptEditorActivity = (UserScriptEditorActivity) target;
                int i2 = UserScriptEditorActivity.STABILITY;
                UserScriptEditorViewModel viewModel = userScriptEditorActivity.getViewModel();
                if (editable != null) {
                    code = editable.toString();
                }
                viewModel.setCode(code != null ? code : fallback);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.kind;
        // 8 is View.GONE, used to hide the clear button when the text is empty. 0 in the kind 5
        // branch is View.VISIBLE.
        int visibility = 8;
        Object target = this.target;
        switch (b) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                SearchView searchView = (SearchView) target;
                // appcompat SearchView's private text watcher: the public setQuery,
                // whose own watcher runs the same onTextChanged, when the text differs.
                if (!TextUtils.equals(searchView.getQuery(), charSequence)) {
                    searchView.setQuery(charSequence, false);
                }
                return;
            case 5:
                ((com.google.android.material.search.SearchView) target).findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(charSequence.length() > 0 ? 0 : visibility);
                return;
            default:
                return;
        }
    }
}
