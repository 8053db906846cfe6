/*
 * Shows the gesture templates of one entry as a grid, finding that entry by entryId in the view
 * model's items. It lets the user open a template, draw strokes on a canvas and adjust the entry's
 * threshold. onCreateView inflates the binding and builds the ToggleMenuItemHelper that the menu,
 * long-press and save-state code rely on. onViewCreated then builds the adapter, grid,
 * ItemTouchHelper and back callback that the click handlers and onDestroyView need, so these
 * callbacks must run in that order. entryId and templateId are held by ArgumentProperty delegates
 * keyed by delegatedProperties.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.ink.authoring.InProgressStrokesView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.ClassReference;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Ref;

public final class DetailsFragment extends Fragment implements MenuProvider, ItemActionListener
{
    /**
     * Property handles used as keys for the delegates: index 0 is entryId, 1 is templateId and 2
     * is the view binding. Every getter and setter below picks its handle by this index.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Registered disabled in onViewCreated, and switched on only when drawing mode starts from the
     * menu.
     */
    public OnBackPressedCallback backPressedCallback;
    /**
     * Gates item taps, long presses and drawing mode; while it is false, onItemClick ignores every
     * tap.
     */
    public boolean isEditable;
    /**
     * A snackbar kept here is dismissed when the fragment stops, and the reference is then dropped
     * so it is not dismissed a second time.
     */
    public Snackbar pendingCancellable;
    /**
     * Kept so that the next toggle can cancel the previous toast before deciding whether to show a
     * new one.
     */
    public Toast currentToast;
    /**
     * Assigned in onViewCreated. Any access before that throws through Intrinsics as an
     * uninitialized property.
     */
    public EntryAdapter2 adapter;
    public ToggleMenuItemHelper toggleMenuItemHelper;
    public ItemTouchHelper touchHelper;
    public final Lazy lazyViewModel;
    public final LazyValue lazyFactory;
    public final Lazy lazyHelper;
    /**
     * Registered in the constructor because AndroidX allows registerForActivityResult only before
     * the fragment is created; results go to ResultCallback5.
     */
    public final ActivityResultLauncher templateLauncher;
    /**
     * Read and written through delegatedProperties[0]. The stored value comes back as a Number and
     * is narrowed with intValue.
     */
    public final ArgumentProperty entryIdArg;
    public final ArgumentProperty templateIdArg;
    /**
     * Holds the binding that onCreateView stores; getBinding reads it through
     * delegatedProperties[2].
     */
    public final ViewBindingDelegate bindingDelegate;

    static {
        delegatedProperties = new KProperty[] { new BindingProperty(DetailsFragment.class, "entryId", "getEntryId()I"), new BindingProperty(DetailsFragment.class, "templateId", "getTemplateId()I"), new BindingProperty(DetailsFragment.class, "binding", "getBinding()Lcom/example/app/gesture/databinding/FragmentGestureBinding;") };
    }

    /**
     * Builds the same delegates as the two-argument constructor but stores no IDs. It also passes
     * variant 1, rather than 4, to LazyInitializer.
     */
    public DetailsFragment() {
        this.lazyViewModel = KoinJavaComponent.inject(SessionItemList.class);
        this.lazyFactory = ViewUtils.createDataStoreDelegate(1, new LazyInitializer(this, (byte)1));
        this.lazyHelper = KoinJavaComponent.inject(UrlGroupViewModel.class);
        this.templateLauncher = (ActivityResultLauncher)this.registerForActivityResult(new MultiContract((byte)13), new ResultCallback5(this, (byte)22));
        final Callback2 entryIdResolver = (Callback2)ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        final ClassReference entryIdClass = ReflectionHelper.createClass(Integer.class);
        this.entryIdArg = new ArgumentProperty(this, entryIdClass, null, (byte)1);
        final Callback2 templateIdResolver = (Callback2)ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        final ClassReference templateIdClass = ReflectionHelper.createClass(Integer.class);
        this.templateIdArg = new ArgumentProperty(this, templateIdClass, null, (byte)1);
        this.bindingDelegate = new ViewBindingDelegate(this);
    }

    /**
     * n is the entry ID and n2 is the template to preselect. Both are written through the argument
     * delegates only after every delegate has been constructed.
     */
    public DetailsFragment(final int n, final int n2) {
        this.lazyViewModel = KoinJavaComponent.inject(SessionItemList.class);
        this.lazyFactory = ViewUtils.createDataStoreDelegate(1, new LazyInitializer(this, (byte)4));
        this.lazyHelper = KoinJavaComponent.inject(UrlGroupViewModel.class);
        this.templateLauncher = (ActivityResultLauncher)this.registerForActivityResult(new MultiContract((byte)13), new ResultCallback5(this, (byte)22));
        final Callback2 entryIdResolver = (Callback2)ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        final ClassReference entryIdClass = ReflectionHelper.createClass(Integer.class);
        this.entryIdArg = new ArgumentProperty(this, entryIdClass, null, (byte)1);
        final Callback2 templateIdResolver = (Callback2)ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        final ClassReference templateIdClass = ReflectionHelper.createClass(Integer.class);
        this.templateIdArg = new ArgumentProperty(this, templateIdClass, null, (byte)1);
        this.bindingDelegate = new ViewBindingDelegate(this);
        final KProperty[] properties = DetailsFragment.delegatedProperties;
        this.entryIdArg.setValue(this, properties[0], n);
        this.templateIdArg.setValue(this, properties[1], n2);
    }

    /**
     * Returns the binding that onCreateView stores in bindingDelegate; every view callback below
     * depends on that having happened first.
     */
    public final FragmentGestureBinding getBinding() {
        final KProperty property = DetailsFragment.delegatedProperties[2];
        return (FragmentGestureBinding)this.bindingDelegate.getValue(this, property);
    }

    public final FragmentGestureBinding getBinding46() {
        return getBinding();
    }

    /**
     * Reads the entry ID back through its delegate. The value is boxed, so it is taken as a Number
     * and narrowed to int.
     */
    public final int getEntryId() {
        final KProperty property = DetailsFragment.delegatedProperties[0];
        return ((Number)this.entryIdArg.getValue(this, property)).intValue();
    }

    /**
     * Resolved from Koin on first use, and the same instance is reused afterwards.
     */
    public final SessionItemList getViewModel() {
        return (SessionItemList)this.lazyViewModel.getValue();
    }

    /**
     * A tap first exits an active selection: if any item is selected, it clears the selection mode
     * and sets the selected index to -1 (none) without opening anything. Only when nothing is
     * selected does it launch templateLauncher with the entry ID and the tapped template's id.
     */
    @Override
    public final void onItemClick(final int n, final Object o) {
        final GestureTemplate gestureTemplate = (GestureTemplate)o;
        if (!this.isEditable) {
            return;
        }
        final EntryAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (adapter.selection.count != 0) {
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setSelectionMode(SelectionMode.NONE);
            final EntryAdapter2 adapter2 = this.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.setSelectedIndex(-1);
            return;
        }
        final ColorEvent colorEvent = new ColorEvent(this.getEntryId(), gestureTemplate.id);
        this.templateLauncher.launch(colorEvent);
    }

    /**
     * Binds the toggle item to toggleMenuItemHelper, which onCreateView must already have built.
     * The provider is added in onCreateView, so this callback always comes later.
     */
    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(2131623956, menu);
        final ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        toggleMenuItemHelper.bindMenuItem(menu.findItem(2131297613));
    }

    /**
     * The menu provider is tied to the view's lifecycle owner, so it is removed when the view is
     * destroyed.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            activity.addMenuProvider(this, (LifecycleOwner)this.getViewLifecycleOwner());
        }
        // The toggle helper is rebuilt with each new view and restores its state from the saved
        // bundle, matching what onSaveInstanceState writes.
        final Context requireContext = this.requireContext();
        (this.toggleMenuItemHelper = new ToggleMenuItemHelper("", requireContext.getColorStateList(2131100617))).restoreState(bundle);
        final FragmentGestureBinding inflate = FragmentGestureBinding.inflate(layoutInflater, viewGroup);
        final KProperty property = DetailsFragment.delegatedProperties[2];
        final ViewBindingDelegate bindingDelegate = this.bindingDelegate;
        bindingDelegate.getClass();
        // Stored directly in the delegate so that getBinding, called on the next lines, returns
        // this binding.
        bindingDelegate.binding = inflate;
        final View list = this.getBinding().list;
        // The same dimension is applied to all four sides of the list.
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(2131166307);
        list.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        return this.getBinding().root;
    }

    /**
     * Detaching the ItemTouchHelper removes its listeners from the list of the view being
     * destroyed. touchHelper is set in onViewCreated before that method's early return, so it
     * exists here whenever a view was created.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final ItemTouchHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).
        final ItemTouchHelper touchHelper2 = this.touchHelper;
        if (touchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        touchHelper2.attachToRecyclerView(null);
    }

    /**
     * Returns false for IDs it does not handle and after the missing-view error path. Every other
     * path, including drawing while not editable, returns true.
     */
    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId == 2131297613) {
            final ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // Any earlier toast is cancelled first, so repeated toggles never stack toasts. A new
            // toast is shown only when the helper ends up enabled.
            toggleMenuItemHelper.toggle();
            final Toast currentToast = this.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            final ToggleMenuItemHelper toggleMenuItemHelper2 = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            if (!toggleMenuItemHelper2.enabled) {
                this.currentToast = null;
                return true;
            }
            final Toast toast = ViewUtils.makeToast(this, 2131886736);
            this.currentToast = toast;
            if (toast != null) {
                toast.show();
                return true;
            }
        }
        else {
            if (itemId != 2131297813) {
                if (itemId == 2131297690) {
                    // Linear search for the first item whose entryId matches. An empty list or no
                    // match leaves next null, and the item is consumed without showing a dialog.
                    final ArrayList items = this.getViewModel().items;
                    final int size = items.size();
                    int i = 0;
                    Object next;
                    do {
                        if (i >= size) {
                            next = null;
                            break;
                        }
                        next = items.get(i);
                        i++;
                    } while (((GestureEntry)next).entryId != this.getEntryId());
                    final GestureEntry gestureEntry = (GestureEntry)next;
                    if (gestureEntry == null) {
                        return true;
                    }
                    final UrlGroupViewModel urlGroupViewModel = (UrlGroupViewModel)this.lazyHelper.getValue();
                    final Context requireContext = this.requireContext();
                    ((UrlGroupViewModelImpl)urlGroupViewModel).getClass();
                    // The slider ranges from 5 to 15 in steps of 0.1.
                    final FloatSeekBarDialog layoutHolder = new FloatSeekBarDialog(requireContext, 5.0f, 15.0f, 0.1f);
                    final float savedWidth = AppContainer.INSTANCE.getBrowserSettings().getStrokeGestureThreshold();
                    Float n = savedWidth;
                    // The saved threshold becomes the default only if it lies inside [5, 15];
                    // anything else, including NaN, falls back to 10. For example, a saved 20
                    // gives 10, while a saved 7.5 stays 7.5.
                    if (!(5.0f <= savedWidth) || !(savedWidth <= 15.0f)) {
                        n = null;
                    }
                    float floatValue2;
                    if (n != null) {
                        floatValue2 = n;
                    }
                    else {
                        floatValue2 = 10.0f;
                    }
                    // The layout is refreshed only when the default actually differs from the
                    // current value.
                    if (layoutHolder.currentValue != floatValue2) {
                        layoutHolder.currentValue = floatValue2;
                        layoutHolder.updateLayout();
                    }
                    final float strokeWidth = gestureEntry.threshold;
                    // The slider starts at the entry's own threshold when that lies in range;
                    // otherwise reset(true) is used instead.
                    if (5.0f <= strokeWidth && strokeWidth <= 15.0f) {
                        ViewUtils.setSnappedFloatValue(layoutHolder.slider, strokeWidth);
                    }
                    else {
                        layoutHolder.reset(true);
                    }
                    final MaterialAlertDialogBuilder create2 = FileUtils2.create(this.requireContext(), 0, 2131887035);
                    final ConstraintLayout root = layoutHolder.binding.root;
                    create2.setView(root);
                    // OK passes the entry, the dialog and this fragment to DialogClickHandler.
                    // Cancel has no listener. The neutral button goes to ClickHandler with the
                    // entry.
                    create2.setPositiveButton(android.R.string.ok, new DialogClickHandler(gestureEntry, layoutHolder, this, (byte)3));
                    create2.setNegativeButton(android.R.string.cancel, null);
                    create2.setNeutralButton(2131886973, new ClickHandler(gestureEntry, this, (byte)27));
                    create2.create().show();
                    return true;
                }
                // Inflates a layout and checks that its required child view exists before showing
                // it in a dialog with only an OK button.
                if (itemId == 2131297280) {
                    final View view = this.getLayoutInflater().inflate(2131493274, null, false);
                    if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297825) != null) {
                        final ConstraintLayout root = (ConstraintLayout)view;
                        final Context requireContext = this.requireContext();
                        final MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(requireContext, 2131952558);
                        materialAlertDialogBuilder2.setTitle(2131886510);
                        materialAlertDialogBuilder2.setView(root);
                        materialAlertDialogBuilder2.setPositiveButton(android.R.string.ok, null);
                        materialAlertDialogBuilder2.create().show();
                        return true;
                    }
                    // The error message names the missing resource; after raise, control reaches
                    // the false return.
                    ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297825)));
                }
                return false;
            }
            // Drawing mode is available only while the screen is editable; otherwise the item is
            // still consumed. It clears the selection, enables the back callback, shows the canvas
            // and installs a touch listener that feeds strokes to it.
            if (this.isEditable) {
                final EntryAdapter2 adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setSelectionMode(SelectionMode.NONE);
                final OnBackPressedCallback backPressedCallback = this.backPressedCallback;
                if (backPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Enabled here so the back press is intercepted while drawing; onViewCreated
                // registered it disabled.
                backPressedCallback.setEnabled(true);
                final InProgressStrokesView canvas = this.getBinding().canvas;
                final Set finishedListeners = canvas.q;
                final Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                canvas.setVisibility(0);
                // Earlier finish listeners are removed so that only this session's callback is
                // notified. actionHolder is shared between that callback and the touch listener.
                finishedListeners.clear();
                final StrokesFinishedCallback finishedCallback = new StrokesFinishedCallback(canvas, actionHolder, this, (byte)1);
                finishedListeners.add(new RemovalCallback(finishedCallback));
                // The stroke color comes from a theme attribute, falling back to 0 if it cannot be
                // resolved. The brush is the marker at size 6.
                final int attrColor = DownloadUtilsKt.resolveColorOrDefault(canvas.getContext(), 2130968878, 0);
                final BrushHolderCompanion companion = BrushHolder.companion;
                final StrokeBrush marker = MarkerRegistry.getMarker();
                companion.getClass();
                final BrushHolder create = BrushHolderCompanion.create(marker, attrColor, 6.0f);
                final StrokeInputHelper of = StrokeInputHelper.of(canvas);
                final Ref.IntRef counter = new Ref.IntRef();
                // The counter starts at -1 and is shared with the touch listener for the whole
                // session.
                counter.element = -1;
                canvas.setOnTouchListener(new InkTouchListener(of, canvas, counter, actionHolder, create, true));
                return true;
            }
        }
        return true;
    }

    /**
     * Saves the toggle state that onCreateView restores, so toggleMenuItemHelper must already
     * exist.
     */
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        final ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        toggleMenuItemHelper.saveState(bundle);
    }

    @Override
    public final void onStop() {
        super.onStop();
        final Snackbar pendingCancellable = this.pendingCancellable;
        if (pendingCancellable != null) {
            pendingCancellable.dismiss();
        }
        this.pendingCancellable = null;
    }

    /**
     * Builds everything the handlers rely on, in this order: back callback, insets listeners,
     * adapter, grid, touch helper, then the entry's coroutine.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Registered disabled and tied to the view lifecycle, so it goes away with the view; only
        // the drawing branch turns it on.
        this.backPressedCallback = OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), false, new DispatchCallback2(this, (byte)23));
        androidx.core.view.ViewCompat.requestApplyInsets(this.getBinding().root);
        final RecyclerView list = this.getBinding().list;
        final ExceptionLogger listInsetsListener = new ExceptionLogger((byte)0);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(list, listInsetsListener);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().fab, new ExceptionLogger((byte)1));
        // Uses the same first-match search as the threshold menu item. A missing entry or a null
        // template list gives the adapter an empty list, so the screen can still be laid out.
        final ArrayList items = this.getViewModel().items;
        final int size = items.size();
        int i = 0;
        Object next;
        do {
            if (i >= size) {
                next = null;
                break;
            }
            next = items.get(i);
            i++;
        } while (((GestureEntry)next).entryId != this.getEntryId());
        final GestureEntry gestureEntry = (GestureEntry)next;
        List templates;
        if (gestureEntry == null || (templates = gestureEntry.templates) == null) {
            templates = new ArrayList<>();
        }
        final EntryAdapter2 entryAdapter = this.adapter = new EntryAdapter2(templates, this);
        final KProperty property = DetailsFragment.delegatedProperties[1];
        // Preselects the template ID taken from the arguments; onItemClick uses -1 to clear this
        // selection.
        entryAdapter.setSelectedIndex(((Number)this.templateIdArg.getValue(this, property)).intValue());
        final RecyclerView list2 = this.getBinding().list;
        final EntryAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        list2.setAdapter(adapter);
        this.getBinding().fab.setOnClickListener(new DispatchClickListener(this, (byte)13));
        this.getBinding().fab.setOnLongClickListener(new LongClickDispatcher2(this, (byte)4));
        // The span count is (window width in dp − 32) / 90 with integer division. A 411 dp wide
        // window gives (411 − 32) / 90 = 4 columns, and a 600 dp window gives 6.
        final float pxToDp = ViewUtilsKt.pxToDp(WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this.requireActivity()).getBounds().width(), this.getResources().getDisplayMetrics());
        final RecyclerView list3 = this.getBinding().list;
        this.requireContext();
        final int spanCount = ((int)pxToDp - 32) / 90;
        list3.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        // The touch helper is attached before the missing-entry check, so onDestroyView always
        // finds it.
        final DragReorderCallback touchCallback = new DragReorderCallback(this);
        (this.touchHelper = new ItemTouchHelper(touchCallback)).attachToRecyclerView(this.getBinding().list);
        final RecyclerView list4 = this.getBinding().list;
        final ItemTouchHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // With no matching entry, the hosting activity is finished and no coroutine starts.
        if (gestureEntry == null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        // Launches CoroutineTask for the found entry in the scope that AppHelpers.lifecycleScopeOf
        // returns.
        Coroutines.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineTask(this, gestureEntry, null, (byte)11), 3);
    }

    /**
     * Acts only when the toggle helper is off and the screen is editable; otherwise it returns
     * false so the long press is not consumed. If a selection is active, it clears it as
     * onItemClick does. Otherwise it opens a popup at the pressed view with two items, handled by
     * MenuItemDialogClickListener variants 1 and 0 for this template.
     */
    @Override
    public final boolean onItemLongClick(final int n, final Object o, final View view) {
        final GestureTemplate gestureTemplate = (GestureTemplate)o;
        final ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        if (!toggleMenuItemHelper.enabled && this.isEditable) {
            final EntryAdapter2 adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (adapter.selection.count != 0) {
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setSelectionMode(SelectionMode.NONE);
                final EntryAdapter2 adapter2 = this.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter2.setSelectedIndex(-1);
                return true;
            }
            final PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(this.requireContext(), view, 0);
            final Menu menu = (Menu)popupMenuBuilder.menu;
            final MenuItem editItem = menu.add(2131886494);
            final MenuItemDialogClickListener editAction = new MenuItemDialogClickListener(this, gestureTemplate, (byte)1);
            editItem.setOnMenuItemClickListener(editAction);
            final MenuItem deleteItem = menu.add(2131886406);
            final MenuItemDialogClickListener deleteAction = new MenuItemDialogClickListener(this, gestureTemplate, (byte)0);
            deleteItem.setOnMenuItemClickListener(deleteAction);
            popupMenuBuilder.show();
            return true;
        }
        return false;
    }
}
