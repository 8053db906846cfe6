/*
 * Shows GestureHistoryFragment in the shared container, with the action bar's up arrow closing the
 * activity.
 */
package jp.prideto.berrybrowser.gesture.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import unnamed.GestureHistoryFragment;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
public final class GestureHistoryActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Insets are applied and the up arrow is enabled before the content view is set. The
        // action bar may be absent, hence the null check.
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(2131493313);
        // Adding the fragment only when there is no saved state keeps a single fragment after
        // recreation, since the fragment manager restores the old one.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionHelper = supportFragmentManager.beginTransaction();
            transactionHelper.replace(R.id.fragment_container, new GestureHistoryFragment(), null);
            transactionHelper.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
