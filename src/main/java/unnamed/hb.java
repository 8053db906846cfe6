package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * TabDialogFragment's search field watcher by kind; kind 7 (the only one created) filters the window's tabs as
 * TabSearchFragment's SwitchingTextWatcher kind 7 does, into the fragment's list as EntryWrapper rows.
 */
public final class hb implements TextWatcher {
    public final int kind;
    public final Object target;

    public hb(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TabDialogFragment fragment = (TabDialogFragment) this.target;
        ListSubmitter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty field shows no items rather than every tab.
        if (editable == null || editable.length() == 0) {
            adapter.submitList(CollectionsKt.emptyList());
            return;
        }
        String query = editable.toString();
        BrowserHost2 host = (BrowserHost2) fragment.listener.getValue(fragment, TabDialogFragment.properties[0]);
        if (host == null) {
            Checks.fail("Required value was null.");
            return;
        }
        TitleNormalizer normalizer = (TitleNormalizer) ((Lazy) fragment.fragmentLazy).getValue();
        List tabs = ((BrowserActivity) host).getBrowserViewModel().tabs.snapshot();
        ArrayList matches = new ArrayList();
        for (Object item : tabs) {
            EntryPayload entry = ((TabAdapter2) item).entry;
            String title = entry.title == null ? "" : entry.title;
            String url = entry.url == null ? "" : entry.url;
            // A tab matches when its normalized title contains the normalized query, or its URL contains the raw query,
            // both ignoring case.
            if (StringExtensions.contains(normalizer.normalize(title), normalizer.normalize(query), true)
                    || StringExtensions.contains(url, query, true)) {
                matches.add(new EntryWrapper(entry));
            }
        }
        adapter.submitList(matches);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
