/*
 * Hosts a UserscriptFragment inside the settings layout, with an up arrow that simply finishes the
 * activity.
 */
package jp.prideto.berrybrowser.userscript.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.UserscriptFragment;

public final class UserScriptActivity extends BaseActivity {
    public static final int STABILITY = 0;

    /**
     * The intent is explicit and carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, UserScriptActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when a bar exists.
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_settings);
        // After recreation the fragment manager restores the earlier fragment itself. Replacing it
        // again would swap in a fresh fragment and drop its state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.settings_container, new UserscriptFragment(), null);
            transaction.commit();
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
