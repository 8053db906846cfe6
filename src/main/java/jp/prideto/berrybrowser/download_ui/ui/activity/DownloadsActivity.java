/*
 * Screen that hosts the downloads list. createIntent builds its launch intent. onCreate adds a
 * DownloadsFragment to the container only on a fresh start. Tapping the action bar's up arrow
 * closes the screen.
 */
package jp.prideto.berrybrowser.download_ui.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.DownloadsFragment;
import androidx.fragment.app.FragmentTransaction;

public final class DownloadsActivity extends BaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, DownloadsActivity.class);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_downloads);
        // After recreation the fragment manager restores the fragment that is already there, so
        // adding one again would stack a duplicate in fragment_container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.add(R.id.fragment_container, new DownloadsFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity rather than navigating to a parent, so the user returns to
        // whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
