/*
 * Hosts a FilterListsFragment in the same sequence as the sibling ad-block screens: insets, up
 * arrow, layout, then a one-time fragment add. The fragment is committed only when the bundle is
 * null, so a configuration change does not add a second copy. Tapping the up arrow finishes the
 * activity.
 */
package jp.prideto.berrybrowser.adblock_ui.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.FilterListsFragment;
import androidx.fragment.app.FragmentManager;

public final class FilterListsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(2131493313);

        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransactionBuilder = supportFragmentManager.beginTransaction();
            fragmentTransactionBuilder.add(R.id.container, new FilterListsFragment(), null);
            fragmentTransactionBuilder.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the id reported by the up arrow enabled in onCreate.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
