/*
 * Runnable that performs one of four SearchView keyboard actions chosen by mode. Mode 0 focuses
 * the view w and shows the IME, 1 calls k(), and 2 clears focus and hides the IME. Any other mode
 * reposts a mode-0 task after 100 ms when K is set. Modes 0 and 2 prefer
 * WindowInsetsControllerCompat when M is set and otherwise fall back to InputMethodManager.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewTask implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        WindowInsetsControllerCompat windowInsetsController;
        switch (this.mode) {
            case 0:
                SearchView searchView = this.searchView;
                View view = searchView.w;
                if (view.requestFocus()) {
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent only if focus was actually
                    // gained.
                    view.sendAccessibilityEvent(8);
                }
                // The early return means InputMethodManager is used only when M is false or no
                // insets controller is found.
                if (searchView.M && (windowInsetsController = OverlayHelper.getWindowInsetsController(view)) != null) {
                    windowInsetsController.controllerImpl.showIme();
                    return;
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 1:
                this.searchView.k();
                return;
            case 2:
                SearchView searchView2 = this.searchView;
                View view2 = searchView2.w;
                view2.clearFocus();
                if (searchView2.M) {
                    WindowInsetsControllerCompat windowInsetsController2 = OverlayHelper.getWindowInsetsController(view2);
                    if (windowInsetsController2 != null) {
                        windowInsetsController2.controllerImpl.hideIme();
                        return;
                    }
                }
                InputMethodManager inputMethodManager2 = view2.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                SearchView searchView3 = this.searchView;
                if (searchView3.K) {
                    // Posting on w runs the mode-0 task on that view's handler after 100 ms.
                    searchView3.w.postDelayed(new SearchViewTask(searchView3, 0), 100L);
                    return;
                }
                return;
        }
    }
}
