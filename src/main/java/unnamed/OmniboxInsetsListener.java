/*
 * One object serves two callbacks for the search dialog fragment. As an activity-result callback,
 * it puts a returned string into the omnibox query. As an insets listener, it asks the fragment to
 * pad the top or the bottom, depending on the request's reversed flag. In both cases it reads the
 * fragment's state when the callback runs, not when the listener is constructed.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.reflect.KProperty;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OmniboxInsetsListener implements OnApplyWindowInsetsListener, ActivityResultCallback {
	public final SearchDialogFragment host;

	public OmniboxInsetsListener(SearchDialogFragment searchDialogFragment) {
		this.host = searchDialogFragment;
	}

	@Override
	public final void onActivityResult(Object obj) {
		String str = (String) obj;
		// A null result leaves the query text unchanged.
		if (str == null) {
			KProperty[] delegates = SearchDialogFragment.$$delegatedProperties;
			return;
		}
		AddressBarViewHolder addressBarViewHolder = this.host.omniboxController;
		if (addressBarViewHolder != null) {
			addressBarViewHolder.setQueryText(str);
		} else {
			// omniboxController must be initialized before any result arrives. Otherwise this
			// throws UninitializedPropertyAccessException.
			Intrinsics.throwUninitializedPropertyAccessException("omniboxController");
			throw null;
		}
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		KProperty[] delegates = SearchDialogFragment.$$delegatedProperties;
		WindowInsetsCompat insetsImpl = windowInsetsCompat;
		Insets insetsForType = insetsImpl.getInsets(519);
		Insets insetsForType2 = insetsImpl.getInsets(8);
		SearchDialogFragment searchDialogFragment = this.host;
		// Reversed requests get top padding and others get bottom padding. Both helpers receive
		// the same two inset sets.
		if (searchDialogFragment.getRequest().reversed) {
			searchDialogFragment.applyTopPadding(insetsForType, insetsForType2);
		} else {
			searchDialogFragment.applyBottomPadding(insetsForType, insetsForType2);
		}
		// Passes the original insets to ViewCompat's default handling, so the view still applies
		// them as usual.
		return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
	}
}
