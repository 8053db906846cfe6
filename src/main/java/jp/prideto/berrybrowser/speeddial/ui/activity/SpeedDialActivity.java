/*
 * Hosts the speed dial screen: onCreate applies insets, enables the up arrow, inflates a frame
 * layout and places a SpeedDialFragment in its container, and the up arrow finishes the activity.
 */
package jp.prideto.berrybrowser.speeddial.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.AppHelpers;
import unnamed.SpeedDialFragment;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class SpeedDialActivity extends AppCompatActivity {
    /**
     * Explicit intent for launching this screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SpeedDialActivity.class);
    }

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
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // earlier one, and adding again would stack two.
        if (bundle == null) {
            FragmentManager fragmentStore = getSupportFragmentManager();
            FragmentTransaction transactionBuilder = fragmentStore.beginTransaction();
            transactionBuilder.add(R.id.fragment_container, new SpeedDialFragment(), null);
            transactionBuilder.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow closes this screen rather than navigating to a parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
