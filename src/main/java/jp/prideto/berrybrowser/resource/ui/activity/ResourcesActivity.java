/*
 * Hosts a ResourceFragment in the same container layout the other host screens use, with an up
 * button when an action bar exists. createIntent returns the launch intent. The fragment is
 * committed only when there is no saved state, and menu item 16908332 ends the activity.
 */
package jp.prideto.berrybrowser.resource.ui.activity;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ResourceFragment;

public final class ResourcesActivity extends BaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, ResourcesActivity.class);
    }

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
        // The fragment is added only when there is no saved state. On re-creation the restored
        // fragment already fills container 2131296564, and replacing it would discard its state.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131296564, new ResourceFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks item 16908332 as handled after finishing. Other items go to the
        // base implementation.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
