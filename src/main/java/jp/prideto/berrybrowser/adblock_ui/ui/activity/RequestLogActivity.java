/*
 * Shows a RequestLogFragment built from a time value and puts a tinted close icon in place of the
 * up arrow. The constructor prepares a lazily resolved value and a Long extra property. onCreate
 * reads that property once to build the fragment, registers a back-press callback, sets the shared
 * SettingsKeys.activeState flag to true and launches a coroutine in the scope
 * AppHelpers.lifecycleScopeOf returns for this activity. onDestroy sets the flag back to false, so
 * the flag is true between those two calls.
 */
package jp.prideto.berrybrowser.adblock_ui.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import jp.prideto.berrybrowser.R;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import kotlin.jvm.internal.ClassReference;
import unnamed.CoroutineTask4;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.GlanceWidgetUtils;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.ReflectionHelper;
import unnamed.RequestLogFragment;
import unnamed.SettingsKeys;
import unnamed.SwitchingProvider;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class RequestLogActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final LazyValue lazyState;
    public final ExtraProperty requestTime;

    public RequestLogActivity() {
        super();
        this.lazyState = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 13));

        // The extras provider comes from this activity's Koin scope. The property is declared Long
        // and keyed by RequestLogActivity.extra.TIME, and it is read only in onCreate, not here in
        // the constructor.
        ExtrasProvider extras = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        ClassReference classReference = ReflectionHelper.createClass(Long.class);
        this.requestTime = ((ExtrasAccessor) extras).extraProperty(this, classReference, "RequestLogActivity.extra.TIME", null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(2131493313);

        Drawable closeIconDrawable = GlanceWidgetUtils.getDrawableOrThrow(this, 2131230982, null);
        // mutate() gives this drawable its own state, so the tint does not change other places
        // that load the same icon.
        closeIconDrawable.mutate().setTint(getColor(2131099810));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The close icon replaces the up arrow; it shows while "home as up" is set.
            actionBar.setHomeAsUpIndicator(closeIconDrawable);
        }

        // The callback is tied to this activity as lifecycle owner and starts out enabled. What it
        // does on back is defined by the LambdaDispatcher.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new LambdaDispatcher(this, (byte) 9));

        if (bundle == null) {
            // The time is read only on first creation. A recreated activity keeps its restored
            // fragment, so the value is not read again.
            long requestTime = ((Number) this.requestTime.getValue()).longValue();
            RequestLogFragment requestLogFragment = new RequestLogFragment(requestTime);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, requestLogFragment, null);
            fragmentTransaction.commit();
        }

        MutableStateFlow activeState = SettingsKeys.activeState;
        Boolean isActive = Boolean.TRUE;
        activeState.getClass();
        activeState.setValue(isActive);

        Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineTask4((byte) 27, null, this), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This write pairs with the true set in onCreate, and both go through the same shared
        // state flow.
        MutableStateFlow activeState = SettingsKeys.activeState;
        Boolean isActive = Boolean.FALSE;
        activeState.getClass();
        activeState.setValue(isActive);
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
