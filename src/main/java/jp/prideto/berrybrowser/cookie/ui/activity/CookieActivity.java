/*
 * Hosts a CookieFragment opened with an initial query string from the INITIAL_QUERY extra. The
 * fragment is added once on a fresh start, and the activity finishes when Up is pressed.
 */
package jp.prideto.berrybrowser.cookie.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.CookieFragment;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.KoinContext;
import unnamed.ReflectionHelper;

public final class CookieActivity extends BaseActivity {
    public static final int ID = 0;
    
    /**
     * Declared through requiredExtra with the String class and no default value.
     */
    public final ExtraProperty initialQuery = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).requiredExtra(this, ReflectionHelper.createClass(String.class), "CookieActivity.extra.INITIAL_QUERY");
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_container);
        // After recreation the FragmentManager restores the CookieFragment, so it is added only
        // when there is no saved state.
        if(savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // The query string is the fragment's only constructor argument.
            final CookieFragment f = new CookieFragment((String) initialQuery.getValue());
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
