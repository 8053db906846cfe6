package unnamed;

import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's back callback (kind 4), enabled while its search view is open: back first
 * hides the keyboard while the query has focus, then closes the search view.
 */
public final class OnBackListener implements Function1 {
    public final SettingsActivity activity;
    public final WindowInsetsControllerCompat insetsController;
    public final byte kind;

    public OnBackListener(SettingsActivity activity, WindowInsetsControllerCompat insetsController, byte kind) {
        this.activity = activity;
        this.insetsController = insetsController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callback) {
        SearchView searchView = this.activity.searchView;
        if (searchView != null && searchView.hasFocus()) {
            this.insetsController.hide(WindowInsetsCompat.Type.ime());
        } else {
            MenuItem menuItem = this.activity.searchMenuItem;
            if (menuItem != null) {
                menuItem.collapseActionView();
            }
            this.activity.updateBackCallback();
        }
        return Unit.INSTANCE;
    }
}
