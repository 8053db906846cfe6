/*
 * Hosts the user agent screen: onCreate applies insets, shows the up arrow, inflates a frame
 * layout and adds a UserAgentFragment to its container, and the up arrow finishes the activity.
 */
package jp.prideto.berrybrowser.useragent.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.AppHelpers;
import unnamed.UserAgentFragment;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class UserAgentActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.layout_fragment_frame);
        // Adding only when there is no saved state keeps a recreated activity from holding two
        // fragments, since the restored one is already present.
        if (bundle == null) {
            FragmentManager fragmentStore = getSupportFragmentManager();
            FragmentTransaction transactionBuilder = fragmentStore.beginTransaction();
            transactionBuilder.add(R.id.fragment_container, new UserAgentFragment(), null);
            transactionBuilder.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home is the action bar's up arrow; it closes the screen instead of going to a parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
