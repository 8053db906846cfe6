/*
 * Hosts the per-site settings list. The activity sets the toolbar layout, turns on the up arrow
 * when an action bar exists, and on first creation places a new SiteFragment in the toolbar
 * fragment container. The up arrow just finishes the activity.
 */
package jp.prideto.berrybrowser.site.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import jp.prideto.berrybrowser.R;
import unnamed.Helpers;
import unnamed.SiteSettingsFragment;
import unnamed.SiteFragment;
import androidx.appcompat.app.ActionBar;

public final class SiteSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds an explicit Intent, with no extras, that starts this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SiteSettingsActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // already in the container, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = Helpers.newTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
            // The sites with their settings (SiteFragment, the list both berry: routers open for this page):
            // SiteSettingsFragment lists one setting's sites and has no type here.
            transaction.replace(R.id.toolbar_fragment_container, new SiteFragment());
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This id belongs to the up arrow enabled above. Any other item is passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
