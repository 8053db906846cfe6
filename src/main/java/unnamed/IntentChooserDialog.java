/*
 * Shows a bottom sheet that lists components able to open a stored Uri, and hands the chosen one
 * to the listener as an explicit VIEW intent. The Uri constructor saves the Uri into the data
 * delegate. onCreate may restyle the fragment with an accent theme, and onCreateDialog builds the
 * sheet and copies the activity window's system bar look onto it. onCreateView must set the
 * binding before onViewCreated reads it to style the background, attach the adapter, size the grid
 * and launch a lifecycle-scoped coroutine. onItemChanged opens the picked component and dismisses,
 * and any configuration change also dismisses.
 */
package unnamed;
import jp.prideto.berrybrowser.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import unnamed.libjoins.BindingPropertyReference;

public final class IntentChooserDialog extends BaseDialogFragment implements ItemEventListener {
    /**
     * Delegate accessors pass these entries by index: 0 is listener, 1 is data, 2 is binding, so
     * the order here must match every getValue and setValue call.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(IntentChooserDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/widget/SiteDialogPresenter$Listener;", 0), DialogUtils.mutableProperty1(ClassReflection.factory, IntentChooserDialog.class, "data", "getData()Landroid/net/Uri;"), new BindingPropertyReference(IntentChooserDialog.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_site/databinding/DialogIntentChooserBinding;")};
    /**
     * Assigned only in onViewCreated, so it is not set while the view does not exist.
     */
    public BrowserListAdapter adapter;
    public final Object listener$delegate;
    public final Object resources$delegate;
    public final PropertyDelegate listener;
    public final ArgumentProperty data;
    public final ViewBindingDelegate binding;

    public IntentChooserDialog() {
        // Synchronized lazy mode means the initializer runs once even if first accessed from
        // several threads.
        this.listener$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 0));
        // Koin lazy injection; the resolver is only looked up when onCreate reads it.
        this.resources$delegate = KoinJavaComponent.inject(AccentColorResolver.class);
        FragmentCreator listenerCreator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        this.listener = ((FragmentFactory) listenerCreator).createTabFragment(this, Reflection.getOrCreateKotlinClass(SiteDialogListener.class));
        FragmentCreator dataCreator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        this.data = ((FragmentFactory) dataCreator).createBinder(this, Reflection.getOrCreateKotlinClass(Uri.class), null);
        this.binding = PreferenceFactory.viewBinding(this);
    }

    /**
     * Runs the same delegate setup as the no-argument constructor, then stores the Uri; the data
     * delegate must exist before the store at the end.
     */
    public IntentChooserDialog(Uri uri) {
        super();
        // A null Uri throws here, before any delegate is created.
        Intrinsics.checkNotNullParameter(uri, "data");
        this.listener$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 2));
        this.resources$delegate = KoinJavaComponent.inject(AccentColorResolver.class);
        FragmentCreator listenerCreator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        this.listener = ((FragmentFactory) listenerCreator).createTabFragment(this, Reflection.getOrCreateKotlinClass(SiteDialogListener.class));
        FragmentCreator dataCreator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        this.data = ((FragmentFactory) dataCreator).createBinder(this, Reflection.getOrCreateKotlinClass(Uri.class), null);
        this.binding = PreferenceFactory.viewBinding(this);
        this.data.setValue(this, $$delegatedProperties[1], uri);
    }

    @Override
    public Dialog getDialog() {
        // Yields null both when no dialog exists yet and when the dialog is of another type.
        return super.getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) super.getDialog() : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        sheetDialog.setDismissWithAnimation(true);
        // Skipping the collapsed state together with the state set next makes the sheet open fully
        // and close without stopping halfway.
        sheetDialog.getBehavior().setSkipCollapsed(true);
        sheetDialog.getBehavior().setState(3);
        // The activity window is the source of the bar look and the sheet window is the target; a
        // sheet without a window throws.
        Window window = requireActivity().getWindow();
        Window window2 = sheetDialog.getWindow();
        if (window2 == null) {
            throw new IllegalStateException("Required value was null.");
        }
        KeyboardController keyboardController = new KeyboardController(window.getDecorView());
        BarsController sourceBars;
        // Controller chosen by API level: 35 and up, 30 to 34, or below 30; the same split is used
        // for the sheet window below.
        if (Build.VERSION.SDK_INT >= 35) {
            sourceBars = new BarsControllerApi35(window, keyboardController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            sourceBars = new BarsControllerApi30(window, keyboardController);
        } else {
            sourceBars = new BarsControllerLegacy(window, keyboardController);
        }
        KeyboardController keyboardController2 = new KeyboardController(window2.getDecorView());
        BarsController targetBars;
        if (Build.VERSION.SDK_INT >= 35) {
            targetBars = new BarsControllerApi35(window2, keyboardController2);
        } else if (Build.VERSION.SDK_INT >= 30) {
            targetBars = new BarsControllerApi30(window2, keyboardController2);
        } else {
            targetBars = new BarsControllerLegacy(window2, keyboardController2);
        }
        // The sheet takes over the system bar look of the activity window.
        WindowHelper.copySystemBars(window, window2);
        // Light-bar flags are copied so the status and navigation bar icons keep the same contrast
        // as in the activity.
        targetBars.setLightStatusBars(sourceBars.isLightStatusBars());
        targetBars.setLightNavigationBars(sourceBars.isLightNavigationBars());
        // When the preference hides system bars, the sheet goes fullscreen too, with the status
        // bar hidden according to the second preference.
        if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
            WindowHelper.applyFullscreen(window2, (AppContainer.INSTANCE.getSystemUiPreferences()).isFullscreenHideStatusBar(), false, false);
        }
        Window window3 = sheetDialog.getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                DialogUtils.applyDecorFlags(decorView);
            }
        }
        return sheetDialog;
    }

    public final ItemViewHolderBinding getBinding() {
        return (ItemViewHolderBinding) this.binding.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public void onItemChanged(int i, Object obj) {
        // The item must be an ActivityInfoProvider; any other type fails the cast and null fails
        // the check on the next line.
        ActivityInfoProvider componentItem = (ActivityInfoProvider) obj;
        Intrinsics.checkNotNullParameter(componentItem, "item");
        // The intent carries the VIEW action and the stored Uri, and setting the component makes
        // it explicit, so only the picked activity can receive it.
        Intent data = new Intent("android.intent.action.VIEW", (Uri) this.data.getValue(this, $$delegatedProperties[1]));
        data.setComponent(componentItem.getComponentName());
        SiteDialogListener siteDialogListener = (SiteDialogListener) this.listener.getValue(this, $$delegatedProperties[0]);
        // Without a listener the intent is dropped, but the dialog is still dismissed.
        if (siteDialogListener != null) {
            ((BrowserActivity) siteDialogListener).openIntent(data);
        }
        dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Dismissing on every configuration change means the grid span count is never recomputed
        // for a new width.
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // While this static flag is set, no accent is resolved and the default theme stays.
        if (BarsController.accentResolved) {
            return;
        }
        AccentColorResolver accentColorResolver = (AccentColorResolver) ((Lazy) this.resources$delegate).getValue();
        Configuration configuration = getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Integer accentColor = accentColorResolver.resolveAccentTint(configuration);
        // A null tint leaves the default theme in place.
        if (accentColor == null) {
            return;
        }
        applyAccent(accentColor);
    }

    /** The resolved accent tint becomes the dialog's theme (as TabDialogFragment sets its dialog theme). */
    public final void applyAccent(Integer accentColor) {
        // setStyle only affects a dialog built afterwards, which holds here because onCreate runs
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, accentColor.intValue());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_intent_chooser, viewGroup, false);
        // i tracks the ID currently looked up, so the exception below names the view that is
        // absent; for example, a missing recycler view reports recycler_view.
        int i = R.id.title;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
        if (textView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                ItemViewHolderBinding itemViewHolderBinding = new ItemViewHolderBinding((LinearLayout) inflate, textView, recyclerView);
                KProperty kProperty = $$delegatedProperties[2];
                this.binding.setValue(this, kProperty, itemViewHolderBinding);
                LinearLayout root = getBinding().layout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        // The tint is resolved from the view's theme, so it follows the accent style applied in
        // onCreate.
        shapeDrawable.setTint(MaterialColors.getColor(view, R.attr.colorSurfaceBright));
        // Only the top corners are rounded; the bottom corners stay square.
        RoundedCornerTreatment bottomRightCorner = new RoundedCornerTreatment();
        RoundedCornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0f);
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        // The same dimension is read for both top corners, so they always share one radius.
        float cornerRadius = getResources().getDimension(2131165267);
        CornerTreatment topLeftCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(cornerRadius);
        float cornerRadius2 = getResources().getDimension(2131165267);
        CornerTreatment topRightCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(cornerRadius2);
        ShapeAppearanceModel.Builder shapeAppearance = ShapeAppearanceModel.builder();
        shapeAppearance.setTopLeftCorner(topLeftCorner);
        shapeAppearance.setTopRightCorner(topRightCorner);
        shapeAppearance.setBottomRightCorner(bottomRightCorner);
        shapeAppearance.setBottomLeftCorner(bottomLeftCorner);
        shapeAppearance.setTopLeftCornerSize(topLeftSize);
        shapeAppearance.setTopRightCornerSize(topRightSize);
        shapeAppearance.setBottomRightCornerSize(bottomRightSize);
        shapeAppearance.setBottomLeftCornerSize(bottomLeftSize);
        shapeAppearance.setTopEdge(topEdge);
        shapeAppearance.setRightEdge(rightEdge);
        shapeAppearance.setBottomEdge(bottomEdge);
        shapeAppearance.setLeftEdge(leftEdge);
        shapeDrawable.setShapeAppearanceModel(shapeAppearance.build());
        getBinding().layout.setBackground(shapeDrawable);
        this.adapter = new IntentListAdapter(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        BrowserListAdapter browserListAdapter = this.adapter;
        if (browserListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(browserListAdapter);
        getBinding().recyclerView.addOnScrollListener(new BehaviorScrollListener(6, this));
        View listView = getBinding().recyclerView;
        // Only a view that is laid out and not waiting for layout has a usable width; otherwise
        // the span count is set later by the layout-change handler.
        if (listView.isLaidOut() && !listView.isLayoutRequested()) {
            // One span per 80dp of the width minus 32dp, at least one.
            int spanCount = (CommonUtils.roundFloatToInt(UiUtils.widthDp(listView.getWidth(), CommonUtils.currentDensity())) - 32) / 80;
            if (spanCount < 1) {
                spanCount = 1;
            }
            RecyclerView recyclerView2 = getBinding().recyclerView;
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        } else {
            listView.addOnLayoutChangeListener(new LayoutChangeHandler(1, this));
        }
        // The lifecycle scope cancels this coroutine when the fragment's lifecycle is destroyed.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendTaskLambda(this, null, 23), 3);
    }
}
