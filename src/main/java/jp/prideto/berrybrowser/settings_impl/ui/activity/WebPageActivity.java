/*
 * Shows a web page in a WebView obtained from a lazily resolved SettingsStore, with the page title
 * taken from the TITLE extra and a URL extra also declared. onCreate finishes the activity without
 * showing anything when the store is not available or producing the WebView throws a
 * RuntimeException. Otherwise it installs the WebView as the content view, configures zoom,
 * layout, storage and JavaScript, turns on the multi-profile and algorithmic-darkening features
 * when reported, and posts a DispatchRunnable2 to run after the view is attached. onDestroy
 * destroys the WebView it finds as the first child of the content frame.
 */
package jp.prideto.berrybrowser.settings_impl.ui.activity;

import androidx.webkit.WebViewCompat;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import timber.log.Timber;

import androidx.appcompat.app.ActionBar;
import unnamed.SwitchProvider;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import kotlin.jvm.internal.ClassReference;
import unnamed.DispatchRunnable2;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FeatureFlags2;
import unnamed.InsetsPaddingListener2;
import unnamed.LazyValue;
import unnamed.ReflectionHelper;
import unnamed.SettingsStore;
import unnamed.SettingsStoreImpl;
import unnamed.SwitchableWebViewClient;
import unnamed.SwitchingProvider;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;
import androidx.webkit.WebSettingsCompat;

public final class WebPageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Resolved on first use in onCreate; both the availability check and the WebView request go
     * through this one value.
     */
    public final LazyValue storage = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 20));
    /**
     * Both extras are typed as String and read under fixed keys; the title is read at the end of
     * onCreate.
     */
    public final ExtraProperty url;
    public final ExtraProperty title;

    static {
        DEFAULT_INDEX = 0;
    }

    public WebPageActivity() {
        ExtrasProvider provider = (ExtrasProvider) ViewUtils.getScope(this)
                .get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        ClassReference urlClass = ReflectionHelper.createClass(String.class);
        url = ((ExtrasAccessor) provider).extra(this, urlClass, "WebPageActivity.extra.URL", null);
        ExtrasProvider titleProvider = (ExtrasProvider) ViewUtils.getScope(this)
                .get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        ClassReference titleClass = ReflectionHelper.createClass(String.class);
        title = ((ExtrasAccessor) titleProvider).extra(this, titleClass, "WebPageActivity.extra.TITLE", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LazyValue store = storage;
        if (!((SettingsStoreImpl) (SettingsStore) store.getValue()).isAvailable()) {
            finish();
            return;
        }

        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);

        WebView webView;
        // A RuntimeException from getWebView is logged and ends the activity instead of crashing
        // it.
        try {
            SettingsStore settingsStore = (SettingsStore) store.getValue();
            SwitchProvider callback = new SwitchProvider(this, (byte) 27);
            webView = (WebView) ((SettingsStoreImpl) settingsStore).getWebView("instance_settings", callback);
        } catch (RuntimeException e) {
            Timber.Forest.w(e);
            finish();
            return;
        }

        setContentView(webView);
        ViewCompat.setOnApplyWindowInsetsListener(webView, new InsetsPaddingListener2((byte) 23));

        // 2 is View.OVER_SCROLL_NEVER, so no overscroll glow or stretch is drawn.
        webView.setOverScrollMode(2);
        webView.setBackgroundColor(getColor(2131099684));
        // Installed before any page load is triggered, so the client sees the first navigation.
        webView.setWebViewClient(new SwitchableWebViewClient(this, (byte) 1));
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setDefaultFixedFontSize(16);
        webView.getSettings().setJavaScriptEnabled(true);
        // The feature check says the flag is defined, but the WebView may still lack it, in which
        // case the call throws rather than silently skipping.
        if (FeatureFlags2.isFeatureSupported("MULTI_PROFILE")) {
            if (!FeatureFlags2.MULTI_PROFILE.isSupportedByWebView()) {
                throw FeatureFlags2.unsupportedOperation();
            }
            // Runs this WebView under the profile named "temp", which holds its cookies and
            // storage apart from the default profile.
            WebViewCompat.setProfile(webView, "temp");
        }

        // Same two-step check as for multi-profile; darkening lets the page be recoloured under a
        // dark theme.
        if (FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettings settings = webView.getSettings();
            if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                throw FeatureFlags2.unsupportedOperation();
            }
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
        }

        // Posting defers the runnable until the WebView has been attached and laid out, after all
        // settings above are in place.
        webView.post(new DispatchRunnable2(webView, this, (byte) 5));
        // Set last, after any early finish above has already returned.
        setTitle((String) title.getValue());
    }

    /**
     * Finds the WebView through the content frame rather than a field, so nothing is destroyed if
     * setContentView never ran.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
        View childAt;
        if (group != null) {
            childAt = group.getChildAt(0);
        } else {
            childAt = null;
        }
        // destroy() releases the WebView's resources; it must not be used after this point.
        if (childAt instanceof WebView) {
            ((WebView) childAt).destroy();
        }
    }

    /**
     * The up arrow simply closes the page.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
