/*
 * Swaps a PreferenceSearchFragment in and out of the container with id 2131296564 as the watched
 * view gains or loses focus, then refreshes the activity's menu in either case.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SettingsFocusListener implements View.OnFocusChangeListener {
    public final SettingsActivity activity;
    public final MenuItem menuItem;

    public SettingsFocusListener(SettingsActivity settingsActivity, MenuItem menuItem) {
        this.activity = settingsActivity;
        this.menuItem = menuItem;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SettingsActivity activity = this.activity;
        MenuItem menuItem = this.menuItem;
        LazyValue lazy = activity.pageProvider;
        int flags = SettingsActivity.DEFAULT_VALUE;
        if(hasFocus) {
            // show the page in the container while focused
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(2131296564);
            ((NoOpImpl)((ScreenObserver)lazy.getValue())).getClass();
            // The instanceof check stops a second search fragment from being stacked when focus
            // returns while one is already shown.
            if(!(fragment instanceof PreferenceSearchFragment)) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ((NoOpImpl)((ScreenObserver)lazy.getValue())).getClass();
                transaction.replace(2131296564, new PreferenceSearchFragment(), null);
                // Putting the replacement on the back stack is what lets popBackStack bring back
                // the previous fragment when focus is lost.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        else {
            // collapse the action view and pop the page once focus is lost
            menuItem.collapseActionView();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(2131296564);
            ((NoOpImpl)((ScreenObserver)lazy.getValue())).getClass();
            // The stack is popped only when the search fragment is showing, so losing focus never
            // removes some other page.
            if(fragment instanceof PreferenceSearchFragment) {
                FragmentManager managerLogger = activity.getSupportFragmentManager();
                managerLogger.popBackStack();
            }
        }
        // This runs after both focus gain and focus loss, once any fragment change has been
        // requested.
        activity.refreshMenu();
    }
}
