/*
 * Shows one site's permission settings in a bottom sheet and acts on changes when the sheet
 * closes. The one-argument constructor stores the given entry through inputEntryProperty. onCreate
 * may swap the theme, onCreateDialog builds an expanded sheet whose system-bar handling follows
 * the activity, onCreateView binds the layout, and onViewCreated styles it and adds seven rows
 * from createPermissionRow, each with a ButtonToggleListener holding the entry from getViewModel.
 * onDismiss compares that entry with the stored input and, only if they differ, starts an IO
 * coroutine on the host activity. A configuration change dismisses the sheet.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SiteSettingsBottomSheet extends CollapsibleSheetDialogFragment {
    
    public final LazyValue lazyStyle;
    
    /**
     * Resolved in onCreate to pick a theme from the current Configuration. It is built from a
     * BottomSheetSupplier whose kind differs between the two constructors (1 here, 3 in the
     * other).
     */
    public final LazyValue lazyConfig;
    
    /**
     * Source of the entry the rows and onDismiss work on. getViewModel reads it on each call, and
     * onDismiss compares its value with the entry in inputEntryProperty.
     */
    public final ExtraProperty viewModelDelegate;
    
    /**
     * Holds the entry passed to the one-argument constructor and is set and read through
     * properties[0]. onDismiss uses it as the unchanged baseline.
     */
    public final ArgumentProperty inputEntryProperty;
    
    /**
     * Its binding field is assigned in onCreateView, so getBinding is only meaningful from that
     * point on, as in onViewCreated and refreshSettings.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Index order is relied on: properties[0] is passed for the input entry and properties[1] for
     * the binding.
     */
    public static final KProperty[] properties = new KProperty[]{new BindingProperty(SiteSettingsBottomSheet.class, "inputEntry", "getInputEntry()Ljp/prideto/berrybrowser/site_impl/model/SiteSettingsEntry;"), new BindingProperty(SiteSettingsBottomSheet.class, "binding", "getBinding()Ljp/prideto/berrybrowser/site_impl/databinding/BottomDialogSiteSettingsBinding;")};
    /** The same properties under the name SiteSettingsToggleListener reads. */
    public static final KProperty[] delegatedProperties = properties;
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is built with getTheme(), so a style chosen by setStyle in onCreate, which
        // runs before this method, applies to the dialog.
        var dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
        AppHelpers.applyEdgeToEdgeWindow(dialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());
        dialog.setDismissWithAnimation(true);
        // Skipping the collapsed state and setting state 3 (BottomSheetBehavior.STATE_EXPANDED)
        // opens the sheet fully expanded, and hiding it does not stop at a collapsed height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);
        var activityWindow = requireActivity().getWindow();
        var dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // One bar controller wraps the activity window and one wraps the dialog window. Both
            // are chosen by the same API split (35 and up, 30 to 34, older), so the two use the
            // same kind of implementation.
            var activityKeyboard = new KeyboardController(activityWindow.getDecorView());
            BarsController activityInsets;
            if (Build.VERSION.SDK_INT >= 35) {
                activityInsets = new BarsControllerApi35(activityWindow, activityKeyboard);
            } else if (Build.VERSION.SDK_INT >= 30) {
                activityInsets = new BarsControllerApi30(activityWindow, activityKeyboard);
            } else {
                activityInsets = new BarsControllerLegacy(activityWindow, activityKeyboard);
            }
            var dialogKeyboard = new KeyboardController(dialogWindow.getDecorView());
            BarsController dialogInsets;
            if (Build.VERSION.SDK_INT >= 35) {
                dialogInsets = new BarsControllerApi35(dialogWindow, dialogKeyboard);
            } else if (Build.VERSION.SDK_INT >= 30) {
                dialogInsets = new BarsControllerApi30(dialogWindow, dialogKeyboard);
            } else {
                dialogInsets = new BarsControllerLegacy(dialogWindow, dialogKeyboard);
            }
            // The dialog controller copies the activity controller's isClosed and isReady values,
            // so the sheet's window follows the activity's current bar state instead of its own
            // defaults.
            dialogInsets.setInteractive(activityInsets.isClosed());
            dialogInsets.setAutoClose(activityInsets.isReady());
            if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
                boolean landscape = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
                boolean locked = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
                dialogInsets.setLayoutMode(2);
                // The orientation value is built as bit flags: the base is 5 when the status-bar
                // preference is on, otherwise 4, with 2 OR-ed in when the navigation-bar
                // preference is on. For example, status off and nav on gives 4 | 2 = 6, and both
                // on gives 7.
                dialogInsets.setOrientation(landscape ? (5 | (locked ? 2 : 0)) : (4 | (locked ? 2 : 0)));
            }
            return dialog;
        }
        // Reached only when the new dialog has no window.
        ErrorUtils.fail("Required value was null.");
        return null;
    }
    
    /**
     * Builds one permission row: the icon and label come from the given resources, and a
     * two-button toggle group is preselected from viewModel's current value for permissionKey. It
     * returns the row binding so callers can add its root to the container.
     */
    public final ClearBrowserDataBinding createPermissionRow(int label, int iconRes, SiteSettingsEntry viewModel, SiteSettingsArgs permissionKey) {
        var rowBinding = ClearBrowserDataBinding.inflate(getLayoutInflater());
        MaterialButtonToggleGroup btnGroup = rowBinding.toggleGroup;
        var binding = rowBinding;
        
        binding.icon.setImageResource(iconRes);
        binding.label.setText(label);
        
        var btnNo = binding.secondaryButton;
        // Every row inflates the same layout, so its buttons get fresh ids. The toggle group
        // checks buttons by id, and seven rows in one container would otherwise share the same
        // ids.
        btnNo.setId(View.generateViewId());
        var btnYes = binding.primaryButton;
        btnYes.setId(View.generateViewId());
        
        // The permission's enum index picks the initial state: 0 leaves both buttons unchecked, 1
        // checks the secondary button and 2 checks the primary. Any other index fails the
        // exhaustive-branch check.
        switch (EnumHelper.indexOf(viewModel.getPermission(permissionKey))) {
            case 0:
                break;
            case 1:
                btnGroup.check(btnNo.getId());
                break;
            case 2:
                btnGroup.check(btnYes.getId());
                break;
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
        
        var consumer = new ButtonToggleListener(viewModel, permissionKey, binding, (byte) 0);
        
        // The listener is added after the initial check() call, so preselecting the stored value
        // is not reported to it as a change.
        btnGroup.addOnButtonCheckedListener(consumer);
        return binding;
    }
    
    /**
     * Goes through bindingDelegate on every call rather than caching, so each access sees the
     * binding that onCreateView stored.
     */
    public final BottomDialogSiteSettingsBinding getBinding() {
        KProperty property = properties[1];
        return (BottomDialogSiteSettingsBinding) bindingDelegate.getValue(this, property);
    }
    
    /**
     * refreshSettings and onDismiss call this several times per run rather than keeping a local,
     * so each call goes back to viewModelDelegate.
     */
    public final SiteSettingsEntry getViewModel() {
        return (SiteSettingsEntry) viewModelDelegate.getValue();
    }
    
    /**
     * The no-argument form sets up everything as the other constructor does, except that no input
     * entry is stored.
     */
    public SiteSettingsBottomSheet() {
        super();
        this.lazyStyle = ViewUtils.createDataStoreDelegate(1, new BottomSheetSupplier(this, (byte) 0));
        this.lazyConfig = ViewUtils.createDataStoreDelegate(1, new BottomSheetSupplier(this, (byte) 1));
        var factory = new ProviderFactory3(this, (byte) 21);
        this.viewModelDelegate = new ExtraProperty(factory);
        var scope = ViewUtils.getKoinScope(this);
        var callback = (Callback2) scope.get(ReflectionHelper.createClass(Callback2.class), null, null);
        var type = ReflectionHelper.createClass(SiteSettingsEntry.class);
        this.inputEntryProperty = new ArgumentProperty(this, type, null, (byte) 1);
        
        this.bindingDelegate = PreferenceFactory.create(this);
    }
    
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the sheet rather than keeping it open for the new
        // configuration.
        dismiss();
    }
    
    /**
     * inputEntryProperty must exist before the entry is stored, so setValue comes last. It uses
     * properties[0], the input-entry property.
     */
    public SiteSettingsBottomSheet(SiteSettingsEntry inputEntry) {
        super();
        this.lazyStyle = ViewUtils.createDataStoreDelegate(1, new BottomSheetSupplier(this, (byte) 2));
        this.lazyConfig = ViewUtils.createDataStoreDelegate(1, new BottomSheetSupplier(this, (byte) 3));
        var factory = new ProviderFactory3(this, (byte) 21);
        this.viewModelDelegate = new ExtraProperty(factory);
        var scope = ViewUtils.getKoinScope(this);
        var callback = (Callback2) scope.get(ReflectionHelper.createClass(Callback2.class), null, null);
        var type = ReflectionHelper.createClass(SiteSettingsEntry.class);
        this.inputEntryProperty = new ArgumentProperty(this, type, null, (byte) 1);
        
        this.bindingDelegate = PreferenceFactory.create(this);
        
        var property = properties[0];
        this.inputEntryProperty.setValue(this, property, inputEntry);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme is chosen only when AppGlobals.useDynamicTheme is off. A resolved id of 0 keeps
        // the current style; any other id goes to setStyle(0, id) before onCreateDialog reads
        // getTheme().
        if (!AppGlobals.useDynamicTheme) {
            var config = (ConfigResolver) lazyConfig.getValue();
            var configuration = getResources().getConfiguration();
            int themeId = config.resolve(configuration);
            if (themeId != 0) {
                setStyle(0, themeId);
            }
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog attaches the view itself. The five
        // views are looked up in order and missingId follows each lookup, so the error names the
        // first one absent. The fifth view is only checked for presence and is not passed to the
        // binding.
        View view = inflater.inflate(2131492923, container, false);
        int missingId = 2131296681;
        LinearLayout containerLayout = (LinearLayout) ViewLookup.find(view, 2131296681);
        if (containerLayout != null) {
            missingId = 2131296682;
            NestedScrollView scrollView = (NestedScrollView) ViewLookup.find(view, 2131296682);
            if (scrollView != null) {
                missingId = 2131297616;
                MaterialButton closeButton = (MaterialButton) ViewLookup.find(view, 2131297616);
                if (closeButton != null) {
                    missingId = 2131297856;
                    TextView title = (TextView) ViewLookup.find(view, 2131297856);
                    if (title != null) {
                        missingId = 2131297932;
                        if (ViewLookup.find(view, 2131297932) != null) {
                            var binding = new BottomDialogSiteSettingsBinding((ConstraintLayout) view, containerLayout, scrollView, closeButton, title);
                            // Stored before getBinding is called, since getBinding reads this
                            // delegate.
                            bindingDelegate.binding = binding;
                            return getBinding().root;
                        }
                    }
                }
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The entries are compared with Intrinsics.areEqual, a null-aware equals. If the edited
        // entry still equals the input, nothing is started.
        if (!Intrinsics.areEqual(getViewModel(), (SiteSettingsEntry) inputEntryProperty.getValue(this, properties[0]))) {
            // When every permission is default, action kind 0 is launched; otherwise updatedAt is
            // first stamped with the current time and kind 1 is launched. Both run on
            // Dispatchers.IO in the host activity's lifecycle scope rather than this closing
            // fragment's. With no host activity, nothing is started.
            if (getViewModel().isAllDefault()) {
                var host = ViewUtils.getHostActivity(this);
                if (host != null) {
                    Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(host), Dispatchers.getIO(), 0, new CoroutineAction(this, null, (byte) 0), 2);
                }
            } else {
                getViewModel().updatedAt = System.currentTimeMillis();
                var host = ViewUtils.getHostActivity(this);
                if (host != null) {
                    Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(host), Dispatchers.getIO(), 0, new CoroutineAction(this, null, (byte) 1), 2);
                }
            }
        }
    }
    
    /** After the reset (DispatchClickListener 5 deletes the entry): every permission back to DEFAULT and the rows shown again. */
    public final void refreshSettings() {
        // Every type in SiteSettingsArgs.allTypes is set to DEFAULT before the rows are rebuilt,
        // so the new rows read the reset values. The container is cleared first so old rows are
        // not left beside new ones, and the seven rows follow onViewCreated's order.
        for (SiteSettingsArgs type : SiteSettingsArgs.allTypes) {
            getViewModel().setPermission(type, DownloadPriority.DEFAULT);
        }
        getBinding().container.removeAllViews();
        getBinding().container.addView(createPermissionRow(2131886495, 2131231038, getViewModel(), SiteSettingsArgs.GEOLOCATION).root);
        getBinding().container.addView(createPermissionRow(2131886322, 2131231103, getViewModel(), SiteSettingsArgs.CAMERA).root);
        getBinding().container.addView(createPermissionRow(2131886783, 2131231045, getViewModel(), SiteSettingsArgs.MICROPHONE).root);
        getBinding().container.addView(createPermissionRow(2131886564, 2131230984, getViewModel(), SiteSettingsArgs.JAVASCRIPT).root);
        getBinding().container.addView(createPermissionRow(2131886539, 2131231060, getViewModel(), SiteSettingsArgs.IMAGE).root);
        getBinding().container.addView(createPermissionRow(2131886938, 2131231055, getViewModel(), SiteSettingsArgs.POPUP).root);
        getBinding().container.addView(createPermissionRow(2131886270, 2131231108, getViewModel(), SiteSettingsArgs.AUDIO).root);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The background is a MaterialShapeDrawable tinted with a colour resolved from a theme
        // attribute. Its top corners are rounded with the same dimension resource and its bottom
        // corners have size 0, so only the top is rounded; all four edges use a plain
        // EdgeTreatment.
        var backgroundDrawable = new MaterialShapeDrawable();
        int backgroundColor = DownloadUtilsKt.resolveColor(
            view.getContext(), 
            2130968894
        );
        backgroundDrawable.setTint(backgroundColor);
        
        var bottomRightCorner = new RoundedCornerTreatment();
        var bottomLeftCorner = new RoundedCornerTreatment();
        var bottomRightSize = new AbsoluteCornerSize(0.0F);
        var bottomLeftSize = new AbsoluteCornerSize(0.0F);
        var topEdge = new EdgeTreatment();
        var rightEdge = new EdgeTreatment();
        var bottomEdge = new EdgeTreatment();
        var leftEdge = new EdgeTreatment();
        float cornerRadius = getResources().getDimension(2131165267);
        var topLeftCorner = new RoundedCornerTreatment();
        var topLeftSize = new AbsoluteCornerSize(cornerRadius);
        float cornerRadius2 = getResources().getDimension(2131165267);
        var topRightCorner = new RoundedCornerTreatment();
        var topRightSize = new AbsoluteCornerSize(cornerRadius2);
        var shape = ShapeAppearanceModel.builder();
        shape.setTopLeftCorner(topLeftCorner);
        shape.setTopRightCorner(topRightCorner);
        shape.setBottomRightCorner(bottomRightCorner);
        shape.setBottomLeftCorner(bottomLeftCorner);
        shape.setTopLeftCornerSize(topLeftSize);
        shape.setTopRightCornerSize(topRightSize);
        shape.setBottomRightCornerSize(bottomRightSize);
        shape.setBottomLeftCornerSize(bottomLeftSize);
        shape.setTopEdge(topEdge);
        shape.setRightEdge(rightEdge);
        shape.setBottomEdge(bottomEdge);
        shape.setLeftEdge(leftEdge);
        backgroundDrawable.setShapeAppearanceModel(shape.build());
        getBinding().root.setBackground(backgroundDrawable);
        
        var titleTextView = getBinding().title;
        // Both the title text and its tooltip show the entry's host.
        titleTextView.setText(getViewModel().host);
        titleTextView.setTooltipText(getViewModel().host);
        
        // All seven rows are built first and then added in list order: geolocation, camera,
        // microphone, JavaScript, images, pop-ups, then audio.
        ArrayList<ClearBrowserDataBinding> permissionViews = new ArrayList<>();
        permissionViews.add(createPermissionRow(2131886495, 2131231038, getViewModel(), SiteSettingsArgs.GEOLOCATION));
        permissionViews.add(createPermissionRow(2131886322, 2131231103, getViewModel(), SiteSettingsArgs.CAMERA));
        permissionViews.add(createPermissionRow(2131886783, 2131231045, getViewModel(), SiteSettingsArgs.MICROPHONE));
        permissionViews.add(createPermissionRow(2131886564, 2131230984, getViewModel(), SiteSettingsArgs.JAVASCRIPT));
        permissionViews.add(createPermissionRow(2131886539, 2131231060, getViewModel(), SiteSettingsArgs.IMAGE));
        permissionViews.add(createPermissionRow(2131886938, 2131231055, getViewModel(), SiteSettingsArgs.POPUP));
        permissionViews.add(createPermissionRow(2131886270, 2131231108, getViewModel(), SiteSettingsArgs.AUDIO));
        
        for (ClearBrowserDataBinding row : permissionViews) {
            getBinding().container.addView(row.root);
        }
        
        // The close button's click goes to a DispatchClickListener of kind 5 holding this
        // fragment.
        getBinding().closeButton.setOnClickListener(new DispatchClickListener(this, (byte) 5));
        
        // The dialog's window is required here: getDialog() returning null and a dialog without a
        // window both end in the failure below.
        Dialog dialog = getDialog();
        var window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            var decorView = window.getDecorView();
            // Insets are handled on the decor view; a missing window here is treated as an error.
            // InsetsListener(this, 5) = DecorInsetsListener, the (fragment, kind) listener screens set on their window's decor
            // view; kind 5 records no flag, so the decor view applies the insets as usual.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, new DecorInsetsListener(this, (byte) 5));
            return;
        }
        ErrorUtils.fail("Required value was null.");
    }
}
