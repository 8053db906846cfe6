/*
 * Hosts a SwipeFragment for one swipe direction: the direction arrives as the
 * SwipeActivity.extra.SWIPE_TYPE intent extra, picks the title, and is handed to the fragment that
 * onCreate adds to the frame layout. The up arrow finishes the screen.
 */
package jp.prideto.berrybrowser.swipe.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.AppHelpers;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.InsetsHandler;
import unnamed.SwipeFragment;
import unnamed.SwipeType;
import unnamed.g87;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.ActionBar;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.fragment.app.FragmentTransaction;

public final class SwipeActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public final Lazy swipeType;

    /**
     * The ExtrasProvider comes from the activity's Koin scope and returns the swipe type as a
     * Lazy, which onCreate reads with getValue.
     */
    public SwipeActivity() {
        ExtrasProvider extrasProvider = (ExtrasProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ExtrasProvider.class), null, null);
        this.swipeType = ((ExtrasAccessor) extrasProvider).getExtra(this, Reflection.getOrCreateKotlinClass(SwipeType.class), "SwipeActivity.extra.SWIPE_TYPE", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.layout_fragment_frame);
        // The title is set on every creation, restored or not; ordinal 0 gives left, 1 right and 2
        // up, and any other ordinal reaches throwNoWhenBranch and returns before a fragment is
        // added.
        switch (((SwipeType) this.swipeType.getValue()).ordinal()) {
            case 0:
                setTitle(getString(R.string.enter_swipe_title_left));
                break;
            case 1:
                setTitle(getString(R.string.enter_swipe_title_right));
                break;
            case 2:
                setTitle(getString(R.string.enter_swipe_title_up));
                break;
            default:
                InsetsHandler.throwNoWhenBranch();
                return;
        }
        // Only a fresh start adds the fragment, so a recreated activity keeps the one the fragment
        // manager restores instead of stacking a second.
        if (savedInstanceState == null) {
            FragmentManager fragmentStore = getSupportFragmentManager();
            FragmentTransaction transactionBuilder = fragmentStore.beginTransaction();
            transactionBuilder.add(R.id.fragment_container, new SwipeFragment((SwipeType) this.swipeType.getValue()), null);
            transactionBuilder.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
