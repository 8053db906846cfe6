/*
 * Dialog that shows its content inside a bottom sheet. Views are inflated lazily by ensureViews,
 * and every setContentView overload goes through attachContent, which places the content in the
 * sheet and hands the container to the superclass. The cancelable flag is copied into the
 * behavior's hideable setting. Together with the window, it also decides whether the edge-to-edge
 * controller held in sheetHelper is attached or detached on attach, detach and cancelable changes.
 * The edgeToEdge flag, read once from the theme, decides whether system-window fitting is turned
 * off and whether an insets listener is installed.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatDialog;

public final class SheetDialog extends AppCompatDialog {

    /**
     * Created by ensureViews. It stays null until getBehavior, cancel or a setContentView overload
     * first runs.
     */
    public BottomSheetBehavior behavior;
    /**
     * Starts true, so by default the sheet is hideable. setCancelable and
     * setCanceledOnTouchOutside both write it.
     */
    public boolean cancelable = true;
    /**
     * Holds the last value passed to setCanceledOnTouchOutside.
     */
    public boolean canceledOnTouchOutside = true;
    /**
     * Set once setCanceledOnTouchOutside has been called, and it is never cleared.
     */
    public boolean canceledOnTouchSet;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    /**
     * When true and the sheet is not yet hidden, cancel hides the sheet instead of cancelling the
     * dialog.
     */
    public boolean dismissOnBack;
    /**
     * Given the window in onAttachedToWindow and null in onDetachedFromWindow.
     */
    public EdgeToEdgeSheetCallback edgeToEdgeCallback;
    /**
     * Read once from the theme in the constructor. Being final, later theme changes do not affect
     * it.
     */
    public final boolean edgeToEdge;
    public FrameLayout sheet;
    /**
     * Added to the behavior's list in ensureViews at most once.
     */
    public final SheetCallback bottomSheetCallback = new SheetCallback(0, this);
    /**
     * Built from the behavior and the sheet in ensureViews. Its primary, secondary and tertiary
     * fields are read as the controller, its params and a view when edge-to-edge handling is
     * attached or detached.
     */
    public ComponentHolder3 sheetHelper;

    public SheetDialog(Context context, int themeResId) {
        // A themeResId of 0 means the theme is resolved from the context instead.
        super(context, themeResId != 0 ? themeResId : resolveDefaultTheme(context));
        // Window features must be requested before any content is set, so this runs in the
        // constructor.
        getDelegate().requestWindowFeature(1);
        // Reads one boolean theme attribute into edgeToEdge, defaulting to false when the theme
        // lacks it. recycle then releases the TypedArray.
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{2130969055});
        this.edgeToEdge = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    // Theme from the context's theme attribute, or the built-in fallback style.
    private static int resolveDefaultTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed, so resourceId holds the final
        // style id.
        if (context.getTheme().resolveAttribute(2130968710, typedValue, true)) {
            return typedValue.resourceId;
        }
        return 2131952318;
    }

    @Override
    public final void cancel() {
        // getBehavior may inflate the views if none exist yet. With dismissOnBack off, or once the
        // sheet is already hidden (state 5), the dialog cancels normally. Otherwise the call only
        // asks the behavior to hide the sheet and the dialog stays open for now.
        BottomSheetBehavior behavior2 = getBehavior();
        if (!this.dismissOnBack || behavior2.getState() == 5) {
            super.cancel();
        } else {
            behavior2.setState(5);
        }
    }

    /**
     * Idempotent, because inflation happens only while container is null and later calls reuse the
     * same views. The coordinator and the sheet are looked up inside the freshly inflated
     * container. BottomSheetBehavior.from throws if the sheet's layout params carry no
     * BottomSheetBehavior.
     */
    public final void ensureViews() {
        if (this.container == null) {
            FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), 2131493224, (ViewGroup) null);
            this.container = frameLayout;
            this.coordinator = (CoordinatorLayout) frameLayout.findViewById(R.id.business_tools);
            FrameLayout frameLayout2 = (FrameLayout) this.container.findViewById(R.id.general_tools);
            this.sheet = frameLayout2;
            BottomSheetBehavior G = BottomSheetBehavior.from(frameLayout2);
            this.behavior = G;
            ArrayList arrayList = G.k0;
            SheetCallback sheetCallback = this.bottomSheetCallback;
            // The contains check keeps bottomSheetCallback from being added to arrayList more than
            // once.
            if (!arrayList.contains(sheetCallback)) {
                arrayList.add(sheetCallback);
            }
            // Hideable follows cancelable, so a non-cancelable dialog's sheet cannot be moved to
            // the hidden state.
            this.behavior.setHideable(this.cancelable);
            this.sheetHelper = new ComponentHolder3(this.behavior, this.sheet);
        }
    }

    /**
     * Builds the views on demand, so callers such as cancel get a behavior even before any content
     * has been set.
     */
    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            ensureViews();
        }
        return this.behavior;
    }

    /**
     * Shared by all three setContentView overloads. When a view is given, layout id i is ignored.
     * When i is nonzero and no view is given, the layout is inflated with the coordinator as
     * parent for its layout params, but it is not attached there. The sheet's earlier children are
     * removed, so a second call replaces the content instead of stacking it. The returned
     * container becomes the dialog's real content view.
     */
    public final FrameLayout attachContent(View view, int i, ViewGroup.LayoutParams layoutParams) {
        ensureViews();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.container.findViewById(R.id.business_tools);
        if (i != 0 && view == null) {
            view = getLayoutInflater().inflate(i, coordinatorLayout, false);
        }
        View view2 = view;
        // Only edge-to-edge dialogs get an insets listener on the container. Repeated calls
        // install a new listener over the old one.
        if (this.edgeToEdge) {
            ViewCompat.setOnApplyWindowInsetsListener(this.container, new SynchronousResult(25, this));
        }
        this.sheet.removeAllViews();
        if (layoutParams == null) {
            this.sheet.addView(view2);
        } else {
            this.sheet.addView(view2, layoutParams);
        }
        int i2 = R.id.tabButtons;
        // The tabButtons view in the coordinator gets a click listener bound to this dialog. Each
        // call installs the click, accessibility and touch handlers again, replacing the earlier
        // ones on the same views.
        coordinatorLayout.findViewById(i2).setOnClickListener(new DismissClickListener(2, this));
        ViewCompat.setAccessibilityDelegate(this.sheet, new ActionAccessibilityDelegate(1, this));
        this.sheet.setOnTouchListener(new ConsumingTouchListener(1));
        return this.container;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            boolean z = false;
            // z is true only when the dialog is edge-to-edge and the navigation bar color is
            // translucent, with alpha below 255. Then container and coordinator stop fitting
            // system windows, and setLightStatusBar receives false. For example, alpha 128 with
            // edgeToEdge gives z true, while alpha 255 gives false.
            if (this.edgeToEdge && Color.alpha(window.getNavigationBarColor()) < 255) {
                z = true;
            }
            FrameLayout frameLayout = this.container;
            // These null checks cover dialogs shown before any content was set, when ensureViews
            // has not run.
            if (frameLayout != null) {
                frameLayout.setFitsSystemWindows(!z);
            }
            CoordinatorLayout coordinatorLayout = this.coordinator;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!z);
            }
            JsonStreams.setLightStatusBar(window, !z);
            EdgeToEdgeSheetCallback edgeToEdgeSheetCallback = this.edgeToEdgeCallback;
            if (edgeToEdgeSheetCallback != null) {
                edgeToEdgeSheetCallback.setWindow(window);
            }
        }
        // Attaches the controller while cancelable and detaches it otherwise, the same logic as
        // setCancelable. The attach passes false as its last argument.
        ComponentHolder3 componentHolder = this.sheetHelper;
        if (componentHolder != null) {
            View view = (View) componentHolder.tertiary;
            EdgeToEdgeController edgeToEdgeController = (EdgeToEdgeController) componentHolder.primary;
            if (this.cancelable) {
                if (edgeToEdgeController != null) {
                    edgeToEdgeController.attach((EdgeToEdgeParams) componentHolder.secondary, view, false);
                }
            } else if (edgeToEdgeController != null) {
                edgeToEdgeController.detach(view);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Makes the status bar color transparent and adds a flag. setLayout(-1, -1) is
            // MATCH_PARENT in both directions, so the window covers the full screen.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Undoes onAttachedToWindow: the callback's window is cleared and the controller is
        // detached whatever cancelable is.
        EdgeToEdgeSheetCallback edgeToEdgeSheetCallback = this.edgeToEdgeCallback;
        if (edgeToEdgeSheetCallback != null) {
            edgeToEdgeSheetCallback.setWindow((Window) null);
        }
        ComponentHolder3 componentHolder = this.sheetHelper;
        if (componentHolder != null) {
            EdgeToEdgeController edgeToEdgeController = (EdgeToEdgeController) componentHolder.primary;
            if (edgeToEdgeController != null) {
                edgeToEdgeController.detach((View) componentHolder.tertiary);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reads the field directly rather than calling getBehavior, so no views are inflated here
        // when none exist.
        BottomSheetBehavior behavior2 = this.behavior;
        // Only when the state is 5 (hidden) at start is it set to 4 (collapsed). Any other value is left as it is.
        if (behavior2 != null && behavior2.getState() == 5) {
            behavior2.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean z) {
        // The superclass is always told. The sheet state changes only when the value actually
        // changes. Hideable is updated only if the behavior already exists, and the controller is
        // attached or detached only while the dialog has a window.
        super.setCancelable(z);
        if (this.cancelable != z) {
            this.cancelable = z;
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(z);
            }
            if (getWindow() != null) {
                ComponentHolder3 componentHolder = this.sheetHelper;
                if (componentHolder != null) {
                    View view = (View) componentHolder.tertiary;
                    EdgeToEdgeController edgeToEdgeController = (EdgeToEdgeController) componentHolder.primary;
                    if (this.cancelable) {
                        if (edgeToEdgeController != null) {
                            edgeToEdgeController.attach((EdgeToEdgeParams) componentHolder.secondary, view, false);
                        }
                    } else if (edgeToEdgeController != null) {
                        edgeToEdgeController.detach(view);
                    }
                }
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Enabling cancel on outside touch also turns cancelable on. Only the field is written,
        // without the hideable and controller updates that setCancelable performs.
        if (z && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = z;
        this.canceledOnTouchSet = true;
    }

    @Override
    public final void setContentView(int i) {
        // Each overload passes the sheet container, with the content inside it, to the superclass
        // rather than the raw content.
        super.setContentView(attachContent((View) null, i, (ViewGroup.LayoutParams) null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(attachContent(view, 0, (ViewGroup.LayoutParams) null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(attachContent(view, 0, layoutParams));
    }
}
