/*
 * Screen that shows a ReadingListFragment inside a shared container layout and gives the action
 * bar an up button. create returns the intent that launches it. onCreate adds the fragment only on
 * a fresh start, and onOptionsItemSelected finishes the activity for item 16908332.
 */
package jp.prideto.berrybrowser.reading.ui.activity;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ReadingListFragment;

public final class ReadingListActivity extends BaseActivity {
    public static Intent create(Context context) {
        return new Intent(context, ReadingListActivity.class);
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up button is
        // enabled only if one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(2131493313);
        // When the bundle is non-null, the fragment manager restores the earlier fragment by
        // itself. Running the replace again would create a second, fresh fragment and lose the
        // restored one.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131296564, new ReadingListFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Item 16908332 is consumed by closing this screen. Every other id falls through to the
        // base class.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
