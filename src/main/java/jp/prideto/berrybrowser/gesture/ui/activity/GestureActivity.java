/*
 * Hosts GestureFragmentHost the same way the other screens host their fragments. When
 * ExperimentFlags.enabled is false, onCreate also launches a background startup task. The up arrow
 * finishes the activity.
 */
package jp.prideto.berrybrowser.gesture.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import unnamed.IoDispatcher;
import unnamed.ExperimentFlags;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.GestureFragmentHost;
import unnamed.Utils2;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import unnamed.StartupTask;
import unnamed.StartupTask2;

public final class GestureActivity extends BaseActivity {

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

        // Restored states already hold the fragment, so it is added only on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionHelper = supportFragmentManager.beginTransaction();
            transactionHelper.replace(R.id.fragment_container, new GestureFragmentHost(), null);
            transactionHelper.commit();
        }

        // This check sits outside the fresh-start guard, so the task is launched again on every
        // recreation, such as a rotation. The scope comes from this activity, and the task is
        // dispatched on IoDispatcher.
        if (!ExperimentFlags.enabled) {
            CoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
            Utils2.startCoroutineWithDefaults(scope, IoDispatcher.instance, 0, new StartupTask2(2, null, (byte) 3), 2);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up closes this screen directly instead of navigating to a parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
