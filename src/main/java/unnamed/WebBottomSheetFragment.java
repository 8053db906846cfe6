/*
 * Bottom-sheet dialog fragment that shows one web page in a WebView. Its URL goes through
 * urlProperty, written by the String constructor and read when onViewCreated loads the page.
 * onCreateDialog builds the sheet and copies the activity window's bar appearance onto it, and
 * applyWindowSize may expand it by window height class, again after each configuration change.
 * onCreateView inflates the layout and creates the TabManagerBridge whose WebViewTab it hosts;
 * onViewCreated styles and configures that view and onDestroyView destroys it, so both fail with
 * an uninitialized-property exception unless onCreateView ran first.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.NoWhenBranchMatchedException;

public final class WebBottomSheetFragment extends SheetDialogFragment {

    /**
     * Holds the reflected reference to the url property; entry 0 is the key passed to every
     * urlProperty get and set.
     */
    public static final FragmentProperty[] PROPERTY_DELEGATES;

    static {
        KProperty urlReference = new PropertyReference1Impl(WebBottomSheetFragment.class, "url", "getUrl()Ljava/lang/String;", 0);
        KClassLookup.factory.getClass();
        PROPERTY_DELEGATES = new FragmentProperty[]{urlReference};
    }

    /**
     * Created in each constructor from the FragmentCreator resolved in this fragment's scope,
     * typed for String.
     */
    public final ArgumentProperty urlProperty;
    public TextViews binding;
    /**
     * Both lazies are synchronized and first read when onCreateView builds the TabManagerBridge;
     * the no-arg constructor passes selectors 0 and 1 to FragmentLazyValue, the String constructor
     * 2 and 3.
     */
    public final Object settingsLazy;
    public final Object themeLazy;
    public TabManagerBridge webController;

    /**
     * Writes no URL, unlike the String constructor.
     */
    public WebBottomSheetFragment() {
        this.settingsLazy = LazyFactory.lazy(
                LazyLockMode.SYNCHRONIZED,
                new FragmentLazyValue(this, 0)
        );

        this.themeLazy = LazyFactory.lazy(
                LazyLockMode.SYNCHRONIZED,
                new FragmentLazyValue(this, 1)
        );

        // The resolved creator is cast to FragmentBinderFactory, so any other implementation
        // throws ClassCastException here.
        FragmentCreator creator = (FragmentCreator) CornerStyle.getScope(this).resolve(
                KClassLookup.getOrCreateKotlinClass(FragmentCreator.class), null, null
        );
        KotlinClassRef stringClass = KClassLookup.getOrCreateKotlinClass(String.class);
        ArgumentProperty rp = ((FragmentBinderFactory) creator).createBinder(this, stringClass, null);
        this.urlProperty = rp;
    }

    public WebBottomSheetFragment(String baseUrl) {
        this.settingsLazy = LazyFactory.lazy(
                LazyLockMode.SYNCHRONIZED,
                new FragmentLazyValue(this, 2)
        );

        this.themeLazy = LazyFactory.lazy(
                LazyLockMode.SYNCHRONIZED,
                new FragmentLazyValue(this, 3)
        );

        FragmentCreator creator = (FragmentCreator) CornerStyle.getScope(this).resolve(
                KClassLookup.getOrCreateKotlinClass(FragmentCreator.class), null, null
        );
        KotlinClassRef stringClass = KClassLookup.getOrCreateKotlinClass(String.class);
        ArgumentProperty rp = ((FragmentBinderFactory) creator).createBinder(this, stringClass, null);
        this.urlProperty = rp;

        // Must follow the assignment above, since the value is written through the binder just
        // created.
        rp.setValue(this, PROPERTY_DELEGATES[0], baseUrl);
    }

    @Override
    public final Dialog getDialog() {
        Dialog dialog = this.x;
        // Any stored value that is not a BottomSheetDialog, null included, yields null.
        if (dialog instanceof BottomSheetDialog) {
            return (BottomSheetDialog) dialog;
        }
        return null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached to a context.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(
                requireContext(), this.r
        );
        sheetDialog.setDismissWithAnimation(true);
        Window sw = requireActivity().getWindow();
        Window fw = sheetDialog.getWindow();
        // The sheet window is needed below to copy flags and bar appearance, so a missing window
        // fails at once.
        if (fw == null) {
            throw new IllegalStateException("Required value was null.");
        }
        View view = sw.getDecorView();
        WindowInsetsControllerCompat sc = new WindowInsetsControllerCompat(sw, view);
        View view2 = fw.getDecorView();
        WindowInsetsControllerCompat fc = new WindowInsetsControllerCompat(fw, view2);
        WindowFlags.syncWindowFlags(sw, fw);
        // Copying the light-bar settings makes the status and navigation bar icons over the sheet
        // match those of the activity.
        fc.setAppearanceLightNavigationBars(sc.isAppearanceLightNavigationBars());
        fc.setAppearanceLightStatusBars(sc.isAppearanceLightStatusBars());
        // Fullscreen preferences are applied to the sheet window only while the system bars are hidden.
        if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
            WindowFlags.applyFullscreen(fw, (AppContainer.INSTANCE.getWebViewSettings()).getSystemUiPreferences(), false, false);
        }
        // Run at creation and again from onConfigurationChanged, since the window height can
        // change.
        this.applyWindowSize(sheetDialog);
        Window dw = sheetDialog.getWindow();
        if (dw != null) {
            View dv = dw.getDecorView();
            if (dv != null) {
                DialogUtils.prepareDecorView(dv);
            }
        }

        return sheetDialog;
    }

    /**
     * Does nothing when the dialog or activity is null. The window height is converted to dp and
     * classed as EXPANDED from 900, MEDIUM from 480, else COMPACT; if toDp yields 800 dp, the
     * class is MEDIUM.
     */
    public final void applyWindowSize(BottomSheetDialog sheetDialog) {
        if (sheetDialog != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                WindowSizeProvider wsp = Holder2.secondary;
                WindowBarsController.checkNotNullParameter(wsp, "it");
                float dp = DisplayUnits.toDp(wsp.computeWindowMetrics(activity).bounds.toRect().height(), activity.getResources().getDisplayMetrics());
                int ordinal = (dp >= 900.0f ? HeightSizeClass.EXPANDED
                        : dp >= 480.0f ? HeightSizeClass.MEDIUM
                        : HeightSizeClass.COMPACT).ordinal();
                // Only the class with ordinal 0 changes the sheet, setting BottomSheetBehavior
                // state 3, which is STATE_EXPANDED; ordinals 1 and 2 leave the state as it is, and
                // any other ordinal throws.
                if (ordinal == 0) {
                    sheetDialog.getBehavior().setState(3);
                    return;
                }
                if (ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        WindowBarsController.checkNotNullParameter(newConfig, "newConfig");

        super.onConfigurationChanged(newConfig);

        // Re-applies the sizing for the new configuration; a dialog that is not a
        // BottomSheetDialog becomes null, which applyWindowSize ignores.
        Dialog dialog = this.x;
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        this.applyWindowSize(sheetDialog);
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        WindowBarsController.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated against the parent for layout params but not attached, as onCreateView must
        // return an unattached view.
        View v = layoutInflater.inflate(
                2131493248,
                viewGroup,
                false
        );

        // i tracks the ID being looked up, so the exception at the end names the first view found
        // missing.
        int i = 2131296560;
        FrameLayout container = (FrameLayout) ViewFinder.findView(v, 2131296560);
        if (container != null) {
            i = 2131296771;
            View divider = ViewFinder.findView(v, 2131296771);

            if (divider != null) {
                LinearLayout ll = (LinearLayout) v;
                // The binding wraps the root, the container and the divider.
                this.binding = new TextViews(ll, container, divider, 18);

                Context ctx = this.requireContext();
                WindowBarsController.checkNotNullExpressionValue(ctx, "requireContext(...)");

                // Creating the bridge is the first read of both lazies.
                TabManagerBridge tmb = new TabManagerBridge(
                        ctx,
                        ((WebSettingsHolder) ((LazyState) this.settingsLazy).getValue()),
                        ((PlatformSettings) ((LazyState) this.themeLazy).getValue())
                );

                this.webController = tmb;

                TextViews tv = this.binding;
                // Reading binding before assignment raises the Kotlin uninitialized-property
                // exception; the same pattern guards every later read of binding and
                // webController.
                if (tv == null) {
                    WindowBarsController.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((FrameLayout) tv.second).addView(((WebViewTab) tmb.secondary).getView());
                TextViews tv1 = this.binding;
                if (tv1 == null) {
                    WindowBarsController.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout rov1 = (LinearLayout) tv1.primary;
                WindowBarsController.checkNotNullExpressionValue(rov1, "getRoot(...)");
                return rov1;
            }
        }
        // Reached when either the container or the divider is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Destroys the WebViewTab created in onCreateView after the superclass has torn down the
        // view.
        super.onDestroyView();

        TabManagerBridge tb = this.webController;
        if (tb == null) {
            WindowBarsController.throwUninitializedPropertyAccessException("webController");
            throw null;
        }

        WebViewTab wvt = (WebViewTab) tb.secondary;
        wvt.destroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WindowBarsController.checkNotNullParameter(view, "view");
        // kd is true for theme mode 3, and for mode 1 only when the context is not in a light
        // theme; any other mode gives false. It chooses the colors below and whether algorithmic
        // darkening is allowed.
        int dm = ((ThemeSettings) AppPrefs.instance.getThemeSettings()).getThemeMode();

        boolean kd = dm != 1
                ? (dm != 2
                && dm == 3)
                : !UiModeChecks.isLightTheme(this.requireContext());

        // cl tints the sheet background and the WebView, plc colors the divider.
        int cl = kd
                ? this.requireContext().getColor(2131100695)
                : this.requireContext().getColor(2131100697);
        int plc = kd
                ? this.requireContext().getColor(2131100701)
                : this.requireContext().getColor(2131100702);

        // The sheet shape gets the dimension-sized corner style on its first and second corners
        // and zero size on the third and fourth.
        SheetShapeDrawable msd = new SheetShapeDrawable();
        msd.setTint(cl);
        CornerShape corner0 = new CornerShape();
        CornerShape corner1 = new CornerShape();
        FixedCornerSize acs0 = new FixedCornerSize(0.0f);
        FixedCornerSize acs = new FixedCornerSize(0.0f);
        RuleSorter rs0 = new RuleSorter(0);
        RuleSorter rs = new RuleSorter(0);
        RuleSorter rs1 = new RuleSorter(0);
        RuleSorter rs2 = new RuleSorter(0);
        float gd = this.getResources().getDimension(2131165267);
        CornerStyle cc = DatabaseExecutor.createCornerSize(0);
        FixedCornerSize acs1 = new FixedCornerSize(gd);
        float gd0 = this.getResources().getDimension(2131165267);
        CornerStyle cc0 = DatabaseExecutor.createCornerSize(0);
        FixedCornerSize acs2 = new FixedCornerSize(gd0);
        SheetShapeModel sm = new SheetShapeModel(0);
        sm.firstCorner = cc;
        sm.secondCorner = cc0;
        sm.thirdCorner = corner0;
        sm.fourthCorner = corner1;
        sm.firstCornerSize = acs1;
        sm.secondCornerSize = acs2;
        sm.thirdCornerSize = acs0;
        sm.fourthCornerSize = acs;
        sm.firstEdge = rs0;
        sm.secondEdge = rs;
        sm.thirdEdge = rs1;
        sm.fourthEdge = rs2;
        msd.setShapeAppearanceModel(sm);
        TextViews tv = this.binding;
        if (tv == null) {
            WindowBarsController.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearLayout) tv.primary).setBackground(msd);
        TextViews tv1 = this.binding;
        if (tv1 == null) {
            WindowBarsController.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((View) tv1.extra).setBackgroundColor(plc);
        TabManagerBridge tb = this.webController;
        if (tb == null) {
            WindowBarsController.throwUninitializedPropertyAccessException("webController");
            throw null;
        }
        WebViewTab wvt = (WebViewTab) tb.secondary;

        // The WebView background uses the same color as the sheet, so areas without content match
        // it.
        wvt.setBackgroundColor(cl);
        wvt.getSecurityState().setJavaScriptEnabled(true);
        TabWebSettings ng = wvt.getSecurityState();
        ng.getClass();
        String ft = "ALGORITHMIC_DARKENING";
        // When the ALGORITHMIC_DARKENING feature is reported enabled, the darkening flag must also
        // be supported or the call throws; darkening is then allowed only when kd is true.
        if (Sequences.isEnabled(ft)) {
            WebSettings st = (WebSettings) ng.settings;
            if (!EnvironmentFlags.darkening.isSupported()) {
                throw EnvironmentFlags.unsupportedOperation();
            }
            WebSettingsAdapters.forSettings(st).setAlgorithmicDarkeningAllowed(kd);
        }

        // Text zoom is a percentage, so 80 renders text at four fifths of its default size.
        wvt.getSecurityState().setTextZoom(80);
        TabWebSettings ng1 = wvt.getSecurityState();
        // The user-agent string is set before it is read back, because the metadata is derived
        // from the string now in the settings.
        UserAgentProvider uap = (UserAgentProvider) tb.primary;
        String ua = uap.getUserAgent();
        ng1.setUserAgentString(ua);
        TabWebSettings ng2 = wvt.getSecurityState();
        String nq = wvt.getSecurityState().getUserAgentString();
        ng2.setUserAgentMetadata(uap.getUserAgentMetadata(nq));
        WebClientCallbacks ww = new WebClientCallbacks(0);
        // A fresh WebClientCallbacks replaces any previous client, and refresh is turned off for
        // the sheet.
        wvt.setWebViewClient(ww);
        wvt.setRefreshEnabled(false);
        TabManagerBridge tb2 = this.webController;
        if (tb2 == null) {
            WindowBarsController.throwUninitializedPropertyAccessException("webController");
            throw null;
        }
        // The URL comes from urlProperty and is passed to loadUrl with null as the second
        // argument.
        FragmentProperty fp2 = PROPERTY_DELEGATES[0];
        String url = (String) this.urlProperty.getValue(this, fp2);
        ((WebViewTab) tb2.secondary).loadUrl(url, null);
    }
}
