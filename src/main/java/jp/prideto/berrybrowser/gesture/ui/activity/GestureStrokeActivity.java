/*
 * Shows a DetailsFragment for one gesture entry, taking the entry id and template id from intent
 * extras. The constructor only sets up the two extra properties. Their values are read in
 * onCreate, when the fragment is first added.
 */
package jp.prideto.berrybrowser.gesture.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import kotlin.reflect.KClass;
import unnamed.ViewUtils;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtrasAccessor;
import unnamed.ExtraProperty;
import androidx.fragment.app.FragmentManager;
import unnamed.DetailsFragment;
import androidx.appcompat.app.ActionBar;

public final class GestureStrokeActivity extends BaseActivity {

    public final ExtraProperty entryId;
    public final ExtraProperty templateId;

    public GestureStrokeActivity() {

        // The ExtrasProvider is looked up from the Koin scope separately for each property.
        ExtrasProvider extrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        KClass integerClass = ReflectionHelper.createClass(Integer.class);
        Object obj = null;
        // The keys carry the GestureEntryActivity prefix, so a caller must put the extras under
        // exactly these strings. The entry id has no default value.
        this.entryId = ((ExtrasAccessor) extrasProvider).extraProperty(this, integerClass, "GestureEntryActivity.extra.ENTRY_ID", obj);

        // -1 is used when the caller gives no template id.
        Integer defaultTemplateId = -1;

        ExtrasProvider templateExtrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        this.templateId = ((ExtrasAccessor) templateExtrasProvider).extraProperty(this, ReflectionHelper.createClass(Integer.class), "GestureEntryActivity.extra.TEMPLATE_ID", defaultTemplateId);
    }

    public static final int DEFAULT_ID = 0;
    // The companion access GestureHistoryFragment reads before it builds this screen's intent.
    public static final int companionMarker = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(2131493313);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionHelper = supportFragmentManager.beginTransaction();
            // Values are read only on a fresh start. The entry id must be supplied, since its null
            // default would fail at intValue.
            transactionHelper.replace(R.id.fragment_container, new DetailsFragment(((Number) entryId.getValue()).intValue(), ((Number) templateId.getValue()).intValue()), null);
            transactionHelper.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes rather than returning to any parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
