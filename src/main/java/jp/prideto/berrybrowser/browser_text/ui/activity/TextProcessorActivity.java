/*
 * Hosts a TextProcessorFragment in the container layout, adding it only on a fresh start, and
 * shows an Up arrow that finishes the activity.
 */
package jp.prideto.berrybrowser.browser_text.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentManager;
import unnamed.TextProcessorFragment;

public final class TextProcessorActivity extends BaseActivity {
    public static final int ID = 0;
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_container);
        // A recreated activity gets its fragment back from the FragmentManager, so this guard
        // keeps the container to a single instance.
        if(savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // The fragment is built without arguments, and this activity reads no extras.
            final TextProcessorFragment f = new TextProcessorFragment();
            transaction.add(R.id.container, f, null);
            transaction.commit();
        }
    }
    
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Up closes the screen, and other menu items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
