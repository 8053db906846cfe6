/*
 * Hosts an application chooser. On first creation it reads an intent, an allow-empty flag and a
 * currently selected component from its extras and passes them to SelectApplicationFragment.
 * INTENT and ALLOW_EMPTY are declared through extra with null defaults, while SELECTED goes
 * through requiredExtra. The activity shows an Up arrow and finishes when it is pressed.
 */
package jp.prideto.berrybrowser.component.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Intent;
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
import unnamed.ReflectionHelper;
import unnamed.SelectApplicationFragment;
import unnamed.SelectionHost;

public final class SelectApplicationActivity extends BaseActivity implements SelectionHost {
    public static final int ID = 0;
    
    /**
     * The intent extra is handed to the fragment unchanged as its first argument.
     */
    public final ExtraProperty intent = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(Intent.class), "SelectApplicationActivity.extra.INTENT", null);
    
    /**
     * onCreate unboxes this value with booleanValue, so the launching intent is expected to carry
     * ALLOW_EMPTY.
     */
    public final ExtraProperty allowEmpty = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(Boolean.class), "SelectApplicationActivity.extra.ALLOW_EMPTY", null);
    
    /**
     * Declared through requiredExtra, without a default value, unlike the other two properties.
     */
    public final ExtraProperty selected = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).requiredExtra(this, ReflectionHelper.createClass(ComponentName.class), "SelectApplicationActivity.extra.SELECTED");
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_container);
        // A recreated activity gets its fragment back from the FragmentManager, so the fragment is
        // added only when there is no saved state.
        if(savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // The arguments are, in order, the intent, the allow-empty flag and the selected
            // component.
            final SelectApplicationFragment f = new SelectApplicationFragment((Intent) intent.getValue(), ((Boolean) allowEmpty.getValue()).booleanValue(), (ComponentName) selected.getValue());
            transaction.add(R.id.container, f, null);
            transaction.commit();
        }
    }
    
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Up closes the chooser, and other menu items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
