package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

/**
 * A screen's OnBackPressedCallback body (the addCallback lambda), by kind. Kind 2
 * (SelectActionFragment) is ActionCallback2 kind 1 with the keyboard as its back delegate. Kind 20
 * (HistoryFragment) runs while the search view is open with a query: back first hides the keyboard
 * while the query has focus, then closes the search view and lets the screen re-check its callback
 * (as CookieFragment's DispatchCallback kind 12 does). Kind 28
 * (UserScriptEditorActivity) asks whether to save the script: the same prompt stands as
 * LambdaDispatcher kind 28 and DispatchLambda2 kind 14; this forwards to the latter, whose button
 * listener (EditorDialogClickListener) is in the tree.
 */
public final class BackPressedHandler implements Function1 {
    public final Object owner;
    public final WindowInsetsControllerCompat insetsController;
    public final byte kind;

    public BackPressedHandler(Object owner, byte kind) {
        this(owner, null, kind);
    }

    public BackPressedHandler(Object owner, WindowInsetsControllerCompat insetsController, byte kind) {
        this.owner = owner;
        this.insetsController = insetsController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callback) {
        switch (this.kind) {
            case 2:
                return new ActionCallback2(1, this.owner, (BackDelegate) this::hideKeyboard).invoke(callback);
            case 20: {
                HistoryFragment fragment = (HistoryFragment) this.owner;
                if (!hideKeyboard(fragment.searchView)) {
                    collapse(fragment.searchMenuItem);
                    fragment.updateOnBackPressedCallback();
                }
                return Unit.INSTANCE;
            }
            default:
                return new DispatchLambda2(14, (UserScriptEditorActivity) this.owner).invoke(callback);
        }
    }

    /** Hides the keyboard (what ActionCallback2's back callbacks hand on while the search is active). */
    public final void hideKeyboard() {
        this.insetsController.hide(WindowInsetsCompat.Type.ime());
    }

    /** Hides the keyboard when the search query has focus; says whether it did. */
    public final boolean hideKeyboard(SearchView searchView) {
        if (searchView != null && searchView.hasFocus()) {
            this.insetsController.hide(WindowInsetsCompat.Type.ime());
            return true;
        }
        return false;
    }

    public static void collapse(MenuItem searchMenuItem) {
        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }
}
