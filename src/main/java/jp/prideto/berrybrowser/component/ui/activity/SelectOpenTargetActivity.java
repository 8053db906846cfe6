/*
 * Hosts SelectOpenTargetFragment and passes it the MatchComponents value read from the COMPONENTS
 * extra on first creation. The activity implements SelectOpenTargetHost, shows an Up arrow and
 * finishes when Up is pressed.
 */
package jp.prideto.berrybrowser.component.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.KoinContext;
import unnamed.MatchComponents;
import unnamed.ReflectionHelper;
import unnamed.SelectOpenTargetFragment;
import unnamed.SelectOpenTargetHost;

public final class SelectOpenTargetActivity extends BaseActivity implements SelectOpenTargetHost {
    public static final int ID = 0;
    
    /**
     * Bound to COMPONENTS as MatchComponents, with null passed as the default.
     */
    public final ExtraProperty components = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(MatchComponents.class), "SelectOpenTargetActivity.extra.COMPONENTS", null);
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_container);
        // The fragment is added only on a fresh start, because after recreation the
        // FragmentManager restores it and a second add would duplicate it.
        if(savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // The extra's value is cast straight to MatchComponents and passed as the fragment's
            // only argument.
            final SelectOpenTargetFragment f = new SelectOpenTargetFragment((MatchComponents) components.getValue());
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
