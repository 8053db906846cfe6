/*
 * Host screen for SafeModeFragment, built on ActivityContext rather than BaseActivity. It applies
 * insets, enables the up button when an action bar exists, and sets the shared container layout.
 * It adds the fragment only on a first start and finishes when menu item 16908332 is chosen.
 */
package jp.prideto.berrybrowser.safemode.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityContext;
import unnamed.AppHelpers;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SafeModeActivity extends ActivityContext {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(2131493313);
        // The bundle check keeps the fragment restored after re-creation from being swapped for a
        // new, empty one.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131296564, new SafeModeFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Item 16908332 closes the screen. Anything else is left to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
