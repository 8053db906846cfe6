/*
 * Hosts HistoryFragment in the shared container layout and sets its mode from the launching
 * intent's action. A PICK_SITE action selects pick mode. A CREATE_SHORTCUT action selects pick
 * mode for a shortcut. Any other or missing action gives plain browsing. In pick mode the title is
 * replaced. The fragment is added only on a fresh start, and the Up button finishes the activity.
 */
package jp.prideto.berrybrowser.history.ui.activity;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import androidx.fragment.app.FragmentManager;
import unnamed.HistoryFragment;

public final class HistoryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Builds an explicit intent with no action, so the activity opens in plain browsing mode with
     * both flags false.
     */
    public static Intent create(Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(2131493313);

        boolean isPickMode;
        boolean isForShortcut;

        Intent intentData = getIntent();

        // A null intent or a null action falls through to the else branch, which leaves both flags
        // false.
        String action = intentData != null ? intentData.getAction() : null;
        if (action != null) {
            // The switch tests the string's hashCode first and confirms with equals, so a
            // different string with a colliding hash still ends with both flags false.
            switch (action.hashCode()) {
                case -602494504:
                    if (action.equals("HistoryActivity.action.PICK_SITE")) {
                        isPickMode = true;
                        isForShortcut = false;
                        break;
                    }
                    isPickMode = false;
                    isForShortcut = false;
                    break;
                case 1948416196:
                    // Creating a shortcut also picks a site.
                    if (action.equals("android.intent.action.CREATE_SHORTCUT")) {
                        isPickMode = true;
                        isForShortcut = true;
                        break;
                    }
                    isPickMode = false;
                    isForShortcut = false;
                    break;
                default:
                    isPickMode = false;
                    isForShortcut = false;
                    break;
            }
        } else {
            isPickMode = false;
            isForShortcut = false;
        }

        if (isPickMode) {
            // Only the pick modes, plain picking and shortcut creation, change the title; plain
            // browsing keeps the default one.
            setTitle(getString(2131887023));
        }

        // Skipped after recreation because the fragment manager restores the existing fragment,
        // and adding another would put a second HistoryFragment in the same container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new HistoryFragment(isPickMode, isForShortcut), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the Up arrow enabled in onCreate; it closes this screen, and any other
        // item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
