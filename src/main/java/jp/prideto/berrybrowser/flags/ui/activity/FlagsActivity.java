/*
 * Hosts FlagsFragment in a fixed container under an action bar whose up arrow closes the screen.
 * onCreate sets the view and adds the fragment only on a fresh start, and the up item finishes the
 * activity.
 */
package jp.prideto.berrybrowser.flags.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;

import unnamed.ActivityContext;
import unnamed.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
public final class FlagsActivity extends ActivityContext {

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(2131493313);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionHelper = supportFragmentManager.beginTransaction();
            transactionHelper.replace(R.id.fragment_container, new FlagsFragment(), null);
            transactionHelper.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item goes to the superclass for its handling.
        return super.onOptionsItemSelected(item);
    }
}
