/*
 * Routes three callbacks into one SelectActionFragment: a saved bundle, an activity result and
 * window insets. The bundle and result callbacks each pass their value to a one-shot handler that
 * the fragment keeps in a field, then clear that field so a repeated callback does nothing. The
 * insets callback records whether one inset type is visible in the fragment's searchExpanded flag,
 * then returns the default inset handling.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.os.Bundle;
import android.view.View;
import kotlin.reflect.KProperty;

public final class FragmentCallbacks implements StateSaver, ActivityResultCallback, OnApplyWindowInsetsListener {
    public final SelectActionFragment fragment;

    public FragmentCallbacks(SelectActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void saveState(Bundle result) {
        SelectActionFragment fragment = this.fragment;
        ActionCallback callback = fragment.pendingDialogResult;
        if(callback!=null) {
            callback.onResult(result);
        }
        // Cleared even when no handler was set, so a stored handler runs at most once.
        fragment.pendingDialogResult = null;
    }

    @Override
    public final void onActivityResult(Object v) {
        ActivityResult result = (ActivityResult) v;
        SelectActionFragment fragment = this.fragment;
        ActivityLauncher2 launcher = fragment.pendingResult;
        if(launcher!=null) {
            launcher.launch(result.getData(), result.getResultCode());
        }
        // Same one-shot rule as saveState: the launcher is dropped after the result is delivered.
        fragment.pendingResult = null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        KProperty[] properties = SelectActionFragment.PROPERTIES;
        // The flag is refreshed on every insets pass, so it follows the current visibility rather
        // than the first one seen.
        fragment.searchExpanded = insets.isVisible(8);
        return ViewCompat.onApplyWindowInsets(v, insets);
    }
}
