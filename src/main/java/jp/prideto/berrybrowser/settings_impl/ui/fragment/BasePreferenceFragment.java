/*
 * Base for settings screens that load a preference tree from an XML resource into the shared
 * preferences store named "main" and can highlight one preference by key. Highlighting goes
 * through the list's HighlightAdapter: the key is stored on the adapter and the rows for the old
 * and new keys are refreshed. If no such adapter exists yet, the key is kept and applied on the
 * next onResume by a runnable posted to the list view. Subclasses supply the tree through
 * getPreferenceTree.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DialogUtils;
import kotlin.jvm.functions.Function1;
import unnamed.HighlightAdapter;
import unnamed.HighlightRunnable;
import unnamed.HistoryEntry;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyPreferenceHolder;
import unnamed.PreferenceFragmentBase;
import androidx.preference.PreferenceManager;
import jp.prideto.berrybrowser.preference_widget.CustomDialogPreference;

public abstract class BasePreferenceFragment extends PreferenceFragmentBase {
	/**
	 * Key held back because no HighlightAdapter existed when setHighlightKey ran; onResume
	 * consumes and clears it.
	 */
	private String pendingHighlightKey;

	// Entry point used by the runnable posted in onResume.
	public static void invokeOnResumeHighlight(BasePreferenceFragment fragment, String key) {
		onResumeHighlight(fragment, key);
	}

	/**
	 * Yields null when the list view is absent or its adapter is not a HighlightAdapter.
	 */
	private final HighlightAdapter getHighlightAdapter() {
		RecyclerView listView = getListView();
		HighlightAdapter adapter = null;
		RecyclerView.Adapter adapter2 = listView != null ? listView.getAdapter() : null;
		if (adapter2 instanceof HighlightAdapter) {
			adapter = (HighlightAdapter) adapter2;
		}
		return adapter;
	}

	/**
	 * Returns false without storing the key when there is no adapter, so setHighlightKey can defer
	 * it. Both rows are refreshed: moving from "a" to "b" updates a's row to drop the highlight
	 * and b's row to show it, and a key not in the list (index -1) is skipped.
	 */
	private final boolean highlightPreference(String key) {
		HighlightAdapter highlightAdapter = getHighlightAdapter();
		if (highlightAdapter == null) {
			return false;
		}
		String oldKey = highlightAdapter.highlightKey;
		highlightAdapter.highlightKey = key;
		int index = -1;
		if (oldKey != null && (index = highlightAdapter.indexOfKey(oldKey)) != -1) {
			highlightAdapter.notifyItemChangedPayload(index, 1);
		}
		if (key != null && (index = highlightAdapter.indexOfKey(key)) != -1) {
			highlightAdapter.notifyItemChangedPayload(index, 1);
		}
		return true;
	}

	private static final void onResumeHighlight(BasePreferenceFragment basePreferenceFragment, String str) {
		basePreferenceFragment.highlightPreference(str);
	}

	public final String getHighlightKey() {
		HighlightAdapter highlightAdapter = getHighlightAdapter();
		if (highlightAdapter != null) {
			return highlightAdapter.highlightKey;
		}
		return null;
	}

	public abstract HistoryEntry getPreferenceTree();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Relaxes StrictMode to allow disk reads only during super.onCreate; the finally restores
		// the previous policy even if super throws.
		StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
		try {
			super.onCreate(savedInstanceState);
		} finally {
			StrictMode.setThreadPolicy(threadPolicy);
		}
	}

	@Override
	public HighlightAdapter onCreateAdapter(PreferenceScreen preferenceScreen) {
		Intrinsics.checkNotNullParameter(preferenceScreen, "preferenceScreen");
		return new HighlightAdapter(preferenceScreen);
	}

	/** A preference_widget dialog preference builds its own dialog (nothing else calls createDialog). */
	@Override
	public void onDisplayPreferenceDialog(Preference preference) {
		if (preference instanceof CustomDialogPreference) {
			((CustomDialogPreference) preference).createDialog(this).show();
		} else {
			super.onDisplayPreferenceDialog(preference);
		}
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		PreferenceManager preferenceManager = getPreferenceManager();
		// Every subclass uses the same store name, so all screens read and write one shared
		// preferences file.
		preferenceManager.setSharedPreferencesName("main");
		// The cast requires getPreferenceTree to return a LazyPreferenceHolder; any other
		// HistoryEntry throws ClassCastException.
		setPreferencesFromResource(((LazyPreferenceHolder) getPreferenceTree()).id, rootKey);
	}

	@Override
	public void onResume() {
		super.onResume();
		String str = this.pendingHighlightKey;
		if (str != null) {
			// Cleared before posting so a later resume does not apply it again; if the list view
			// is null the key is dropped.
			this.pendingHighlightKey = null;
			View listView = getListView();
			if (listView != null) {
				listView.post(new HighlightRunnable(1, this, str));
			}
		}
	}

	public final void setHighlightKey(String key) {
		// Passing null clears the current highlight when an adapter exists.
		if (!highlightPreference(key)) {
			this.pendingHighlightKey = key;
		}
	}

	/**
	 * Looks the preference up by key and hands it to block; a missing key throws
	 * IllegalStateException naming the key, and T is not checked against the found preference.
	 */
	public final <T extends Preference> void withPreference(String key, Function1 block) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(block, "block");
		Preference preference = findPreference(key);
		if (preference == null) {
			throw new IllegalStateException(DialogUtils.concat("Preference with the key '", key, "' not found").toString());
		}
		block.invoke(preference);
	}
}
