/*
 * Shows a list of pattern entries in a RecyclerView, opens a dialog matching each entry's class on
 * tap, asks to delete on long press, and offers five add buttons in a layout beside the floating
 * action button. onCreateView builds the binding and the toggle helper, restoring the helper's
 * saved state. onViewCreated then creates the adapter over the view model, attaches the touch
 * helper and adds the buttons. The menu, click and save callbacks read these fields and throw if
 * they run before they are set. Saved entries come back through updateItem, which upserts into the
 * view-model list and the adapter and then launches a SyncCoroutine.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.PropertyReference1Impl;
import jp.prideto.berrybrowser.R;
import androidx.viewbinding.ViewBindings;
import androidx.collection.MutableIntList;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PatternFragment extends Fragment implements MenuProvider, ItemClickCallback, DialogResultListener, ActivityResultHandler2, ToolbarHost, FragmentBackHandler, ItemActionListener, PatternDialogListener, DarkModeListener {
    /**
     * Holds the single property reference for "binding". getBinding passes index 0 of it to the
     * binding delegate.
     */
    public static final KProperty[] propertyReferences = {new BindingProperty(PatternFragment.class, "binding", "getBinding()Ljp/example/berrybrowser/pattern/databinding/FragmentPatternBinding;")};

    /**
     * Holds the FragmentPatternBinding. onCreateView writes its binding field directly, and
     * getBinding reads it back through getValue.
     */
    public final ViewBindingDelegate bindingDelegate = PreferenceFactory.create(this);
    /**
     * The fade currently running on the layout's children. animateChildrenFade cancels it before
     * it builds a new one, so an earlier fade does not keep animating the same views.
     */
    public AnimatorSet fadeAnimatorSet;

    public final LazyValue resourceHelper = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier2(this, (byte) 1));

    public final LazyValue inputHelper = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier2(this, (byte) 2));
    /**
     * Set in onViewCreated. Every use checks it for null and throws an uninitialized-property
     * exception, so the menu and item callbacks must not run before the view exists.
     */
    public MainMenuAdapter adapter;
    /**
     * The last toast from the group-add toggle, kept so the next toggle can cancel it before it
     * shows a new one.
     */
    public Toast toast;

    /**
     * Created in onCreateView. While its enabled flag is set, long presses do not open the delete
     * dialog. onSaveInstanceState saves its state.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    public ItemTouchHelper touchHelper;

    /**
     * Variant 0 of the same supplier as the two helpers above; getViewModel casts the value to
     * EntryList, whose items list upsertItem edits.
     */
    public final LazyValue viewModel = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier2(this, (byte) 0));
    public boolean animating;

    /**
     * Sets an animated vector drawable on the fab and starts it, then fades every child of the
     * layout from its current alpha to 0. With z true, each child starts 10 ms after the previous
     * one and the set lasts 150 ms. For the five add buttons the delays are 0, 10, 20, 30 and 40
     * ms, so the last fade ends at 190 ms. With z false, the delays and the duration are all 0, so
     * the fade takes effect at once.
     */
    public final void animateChildrenFade(boolean z) {
        AnimatedVectorDrawableCompat animatedDrawableCreate = AnimatedVectorDrawableCompat.create(requireContext(), 2131230890);
        getBinding().fab.setImageDrawable(animatedDrawableCreate);
        animatedDrawableCreate.start();
        AnimatorSet animatorSet = this.fadeAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Cleared before the loop. If a child lookup fails and the method returns early, no stale
        // set is left here.
        this.fadeAnimatorSet = null;
        ArrayList arrayList = new ArrayList();
        ViewGroup layout = getBinding().layout;
        // i and i2 both advance once per child, so the stagger for a child is its index times 10
        // ms.
        int i = 0;
        int i2 = 0;
        long startDelay;
        while (true) {
            // Reset on each pass, so a child keeps delay 0 unless z asks for a stagger.
            startDelay = 0L;
            if (i2 >= layout.getChildCount()) {
                break;
            }
            View view = layout.getChildAt(i2);
            // A null child inside the counted range is reported through Failures.indexOutOfBounds,
            // and no fade starts.
            if (view == null) {
                Failures.indexOutOfBounds();
                return;
            }
            Animator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0.0f);
            if (z) {
                startDelay = i * 10L;
            }
            objectAnimatorOfFloat.setStartDelay(startDelay);
            arrayList.add(objectAnimatorOfFloat);
            i++;
            i2++;
        }
        AnimatorSet animatorSet2 = new AnimatorSet();
        // Plays a copy of the collected animators together, so the 150 ms duration and the
        // interpolator apply to each animator on top of its own start delay.
        animatorSet2.playTogether(CollectionsKt.toList(arrayList));
        animatorSet2.setInterpolator(new EaseInterpolator((byte) 0));
        animatorSet2.setDuration(z ? 150L : 0L);
        animatorSet2.addListener(new VisibilityAnimatorListener(this, (byte) 1));
        animatorSet2.start();
        this.fadeAnimatorSet = animatorSet2;
        // Cleared as soon as the set has started, not when it ends.
        this.animating = false;
    }

    public final FragmentPatternBinding getBinding() {
        KProperty kProperty = propertyReferences[0];
        return (FragmentPatternBinding) this.bindingDelegate.getValue(this, kProperty);
    }

    public final EntryList getViewModel() {
        return (EntryList) this.viewModel.getValue();
    }

    /**
     * Clears the adapter selection with an empty MutableIntList. It then scans the adapter's
     * delegate list for an entry with the same id. The index found there is applied to the view
     * model's items, so the two lists must stay in the same order. Example: ids 5, 7, 9 and an
     * incoming entry with id 7 give index 1, so items[1] is replaced and row 1 is refreshed. An
     * incoming id of 4 matches nothing, so the entry is appended and the adapter gets a fresh copy
     * of its list.
     */
    public final void upsertItem(ItemEntry itemEntry) {
        MainMenuAdapter mainMenuAdapter = this.adapter;
        if (mainMenuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        mainMenuAdapter.setSelection(new MutableIntList(0));
        DelegatingList mainMenuAdapter2 = this.adapter;
        if (mainMenuAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterator it = mainMenuAdapter2.delegate.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Running out of entries without a match marks the entry as new.
                i = -1;
                break;
            } else if (((ItemEntry) it.next()).getId() == itemEntry.getId()) {
                break;
            } else {
                i++;
            }
        }
        if (i < 0) {
            getViewModel().items.add(itemEntry);
            MainMenuAdapter mainMenuAdapter3 = this.adapter;
            if (mainMenuAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Appending changes the list's length, so the adapter resubmits a copy of its contents
            // instead of refreshing a single row.
            mainMenuAdapter3.submitItems(BundleUtil.copyOf(mainMenuAdapter3));
        } else {
            getViewModel().items.set(i, itemEntry);
            MainMenuAdapter mainMenuAdapter4 = this.adapter;
            if (mainMenuAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            mainMenuAdapter4.notifyItemChanged(i);
        }
        LifecycleCoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(this);
        // Read before launching so the shared dispatcher holder is initialized.
        CoroutineDispatcher poolDispatcher = Dispatchers.getDefault();
        // Runs after both the add and the replace branch: it launches SyncCoroutine variant 1 on
        // IoDispatcher.io inside the fragment's lifecycle scope.
        CoroutineLauncher.startCoroutineWithDefaults(lifecycleScope, IoDispatcher.io, 0, new SyncCoroutine(this, null, (byte) 1), 2);
    }

    /** The pattern dialogs' save (PatternEditorHost: DialogActionListener3's block, dark mode and new-tab dialogs). */
    @Override
    public final void updateItem(ItemEntry item) {
        upsertItem(item);
    }

    /**
     * Picks the dialog by the entry's runtime class and shows it in the child fragment manager
     * with no tag; the position is not used. A ListEntry gets a chooser instead, and any other
     * class reaches Failures.noWhenBranchMatched.
     */
    @Override
    public final void onItemClick(final int position, final Object item) {
        final ItemEntry itemEntry = (ItemEntry) item;
        if (itemEntry instanceof OpenPatternEntry) {
            new OpenUrlPatternDialog((OpenPatternEntry) itemEntry).show(getChildFragmentManager(), null);
            return;
        }
        if (itemEntry instanceof RedirectPatternEntry) {
            new RedirectUrlPatternDialog((RedirectPatternEntry) itemEntry).show(getChildFragmentManager(), null);
            return;
        }
        if (itemEntry instanceof BlockPatternEntry) {
            new BlockUrlPatternDialog((BlockPatternEntry) itemEntry).show(getChildFragmentManager(), null);
            return;
        }
        if (itemEntry instanceof NewTabPatternEntry) {
            new NewTabPatternDialog((NewTabPatternEntry) itemEntry).show(getChildFragmentManager(), null);
            return;
        }
        if (itemEntry instanceof DarkModePatternEntry) {
            new DarkModeUrlPatternDialog((DarkModePatternEntry) itemEntry).show(getChildFragmentManager(), null);
            return;
        }
        if (itemEntry instanceof ListEntry) {
            // These five labels are the same string resources, in the same order, as the texts of
            // the five add buttons built in onViewCreated.
            final String[] strArr = {getString(2131886894), getString(2131886964), getString(2131886287), getString(2131886880), getString(2131886392)};
            Context contextRequireContext = requireContext();
            final DialogBuilder dialogBuilder = new DialogBuilder(contextRequireContext, 2131952556);
            dialogBuilder.setTitleRes(2131887016);
            // DialogClickListener2 variant 27 receives the tapped entry and this fragment, so the
            // chosen index is handled with that entry in hand.
            dialogBuilder.setItemList((CharSequence[]) strArr, new DialogClickListener2(itemEntry, this, (byte) 27));
            FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
            return;
        }
        Failures.noWhenBranchMatched();
    }

    /**
     * Returns false while the toggle helper is enabled, so the long press is not consumed and no
     * dialog opens. Otherwise it shows a delete confirmation whose OK handler gets the entry and
     * its position, and returns true.
     */
    @Override
    public final boolean onItemLongClick(final int position, final Object item, View view) {
        final ItemEntry itemEntry = (ItemEntry) item;
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        if (toggleMenuItemHelper.enabled) {
            return false;
        }
        Context contextRequireContext = requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(contextRequireContext, 2131952557);
        dialogBuilder.setTitleRes(2131886675);
        dialogBuilder.setMessageRes(2131886730);
        dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ConfirmDeleteController(this, itemEntry, position, (byte) 4));
        FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Hands the action_group_add item to the toggle helper. This needs the helper that
        // onCreateView creates right after it registers this fragment as the menu provider.
        menuInflater.inflate(2131623963, menu);
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        toggleMenuItemHelper.bindMenuItem(menu.findItem(R.id.action_group_add));
    }

    /**
     * Handles four menu ids: toggling group-add, export, import and reset. Any other id returns
     * false, so other menu providers can handle it.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_group_add) {
            ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            toggleMenuItemHelper.toggle();
            // The previous toast is cancelled before the new state is checked. Turning the toggle
            // off therefore leaves no toast on screen and drops the reference.
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToggleMenuItemHelper toggleMenuItemHelper2 = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            if (!toggleMenuItemHelper2.enabled) {
                this.toast = null;
            } else {
                Toast toastMakeToast = ViewUtils.makeToast(this, 2131886736);
                this.toast = toastMakeToast;
                if (toastMakeToast != null) {
                    toastMakeToast.show();
                }
            }
        } else {
            if (itemId == R.id.action_export_pattern) {
                View viewInflate = getLayoutInflater().inflate(2131493271, (ViewGroup) null, false);
                // The looked-up view is used only to confirm that export_text exists. If it is
                // missing, the error names its resource, the dialog is not shown, and the method
                // returns false.
                if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.export_text) == null) {
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.export_text)));
                    return false;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                Context contextRequireContext = requireContext();
                DialogBuilder dialogBuilder = new DialogBuilder(contextRequireContext, 2131952558);
                dialogBuilder.setTitleRes(2131886510);
                ((DialogParams) dialogBuilder.params).view = constraintLayout;
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, null);
                dialogBuilder.create().show();
            } else {
                if (itemId != R.id.action_import_pattern) {
                    if (itemId != R.id.action_reset_pattern) {
                        return false;
                    }
                    // Reset only asks for confirmation here; ActionClickListener2 variant 13 runs
                    // when OK is pressed.
                    Context contextRequireContext2 = requireContext();
                    DialogBuilder dialogBuilder2 = new DialogBuilder(contextRequireContext2, 2131952557);
                    dialogBuilder2.setTitleRes(2131886759);
                    dialogBuilder2.setMessageRes(2131886730);
                    dialogBuilder2.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 13));
                    FileUtils2.setCancelButton(dialogBuilder2, android.R.string.cancel, null);
                    return true;
                }
                MainMenuAdapter mainMenuAdapter = this.adapter;
                if (mainMenuAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Clears any selection before the import dialog opens, as upsertItem does before
                // it edits the list.
                mainMenuAdapter.setSelection(new MutableIntList(0));
                // Resolving the lazy value initializes the input helper.
                InputFieldFactory inputFieldFactory = (InputFieldFactory) this.inputHelper.getValue();
                // A one-element array, so the validator and the dialog share the same layout
                // reference.
                TextInputLayout[] textInputLayouts = new TextInputLayout[1];
                Context contextRequireContext3 = requireContext();
                EditTextBinding inputFieldView = new EditTextBinding(contextRequireContext3);
                textInputLayouts[0] = (TextInputLayout) inputFieldView.inputLayout;
                textInputLayouts[0].setHint(2131887182);
                DialogBuilder dialogBuilder3 = DialogUtils.createDialogBuilder(requireContext(), 0, 2131887125);
                ConstraintLayout inputRoot = (ConstraintLayout) inputFieldView.root;
                ((DialogParams) dialogBuilder3.params).view = inputRoot;
                dialogBuilder3.setPositiveButtonRes(android.R.string.ok, new DialogClickListener2(inputFieldView, this, (byte) 26));
                dialogBuilder3.setNegativeButtonRes(android.R.string.cancel, null);
                AlertDialog alertDialog = dialogBuilder3.create();
                // A mutable holder shared by the validator and the show listener, letting both
                // read and update the same validation state.
                Ref.ObjectRef validationState = new Ref.ObjectRef();
                TaskDispatcher2 inputValidator = new TaskDispatcher2(textInputLayouts, validationState, (byte) 1);
                TextView editText = textInputLayouts[0].getEditText();
                if (editText != null) {
                    // The watcher is attached only if the input layout has an edit text, and it
                    // wraps the same validator that the show listener gets.
                    editText.addTextChangedListener(new SwitchingTextWatcher(inputValidator, (byte) 0));
                }
                // Set before show(), so the listener fires for this showing and receives the
                // dialog, the shared state and the validator.
                alertDialog.setOnShowListener(new DialogShowListener(validationState, alertDialog, inputValidator));
                alertDialog.show();
            }
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Binds the menu provider to the view's lifecycle owner, so the menu entries are removed
        // when the view's lifecycle is destroyed.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        Context contextRequireContext = requireContext();
        ToggleMenuItemHelper toggleMenuItemHelper = new ToggleMenuItemHelper("", contextRequireContext.getColorStateList(2131100617));
        this.toggleMenuItemHelper = toggleMenuItemHelper;
        // savedInstanceState is null on first creation; after a recreation it carries what
        // onSaveInstanceState stored.
        toggleMenuItemHelper.restoreState(savedInstanceState);
        View viewInflate = layoutInflater.inflate(2131493325, viewGroup, false);
        // i always holds the id being checked, so the error below names the first view that is
        // missing. Example: if only recycler_view is absent, i equals R.id.recycler_view when the
        // error is raised.
        int i = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.fab);
        if (floatingActionButton != null) {
            i = R.id.layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layout);
            if (linearLayout != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
                if (recyclerView != null) {
                    FragmentPatternBinding fragmentPatternBinding = new FragmentPatternBinding((ConstraintLayout) viewInflate, floatingActionButton, linearLayout, recyclerView);
                    KProperty kProperty = propertyReferences[0];
                    ViewBindingDelegate webSettingsHolder = this.bindingDelegate;
                    // Stores the binding in the delegate, and getBinding on the next line reads it
                    // back to return the root.
                    webSettingsHolder.binding = fragmentPatternBinding;
                    return getBinding().root;
                }
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Marks the lifecycle callback as handled, as the superclass implementation does.
        super.onDestroyView();
        // Throws if onViewCreated never assigned the touch helper, before any detach is tried.
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        if (itemTouchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // androidx ItemTouchHelper: attachToRecyclerView(null) below cancels its pending recover animations itself.
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        itemTouchHelper2.attachToRecyclerView(null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        // Writes the toggle state that onCreateView restores on the next creation.
        toggleMenuItemHelper.saveState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Sets up insets on the root and separate inset listeners for the list and the fab, before
        // the adapter and touch helper exist.
        EdgeToEdgeHelper.apply(getBinding().root);
        RecyclerView recyclerView = getBinding().recyclerView;
        InsetsPaddingListener2 insetsPaddingDispatcher = new InsetsPaddingListener2((byte) 23);
        // Read before applying insets so the shared view state is initialized.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsPaddingDispatcher);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fab, new InsetsPaddingListener2((byte) 24));
        this.adapter = new MainMenuAdapter(getViewModel(), this);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so rows run
        // top to bottom.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().recyclerView.addOnScrollListener(new RecyclerScrollListener(this, (byte) 3));
        // ListItemTouchCallback receives this fragment and 8. The helper is attached to the same
        // RecyclerView that gets the adapter below, and onDestroyView detaches it.
        ItemTouchHelper newTouchHelper = new ItemTouchHelper(new ListItemTouchCallback(this, 8));
        this.touchHelper = newTouchHelper;
        newTouchHelper.attachToRecyclerView(getBinding().recyclerView);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Tells RecyclerView that changes to the adapter's contents do not change its own size.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        MainMenuAdapter mainMenuAdapter = this.adapter;
        if (mainMenuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(mainMenuAdapter);
        // FabClickListener variant 0 handles fab taps; the buttons added below are children of the
        // layout that animateChildrenFade fades.
        getBinding().fab.setOnClickListener(new FabClickListener(this, (byte) 0));

        // The five add buttons are built the same way; each gets its own icon, label and
        // AddButtonClickListener variant from 0 to 4, in the order of the chooser list in
        // onItemClick.
        FabMenuItemBinding itemBinding = FabMenuItemBinding.inflate(getLayoutInflater());
        MaterialButton materialButton = itemBinding.button;
        View itemRoot = itemBinding.root;
        materialButton.setIconResource(2131231055);
        materialButton.setText(2131886894);
        itemRoot.setOnClickListener(new AddButtonClickListener(this, this, (byte) 0));
        // Each button starts fully transparent and GONE (8), so it stays hidden until it is shown.
        itemRoot.setAlpha(0.0f);
        itemRoot.setVisibility(8);
        getBinding().layout.addView(itemRoot);

        FabMenuItemBinding itemBinding2 = FabMenuItemBinding.inflate(getLayoutInflater());
        MaterialButton materialButton2 = itemBinding2.button;
        View itemRoot2 = itemBinding2.root;
        materialButton2.setIconResource(2131230963);
        materialButton2.setText(2131886964);
        itemRoot2.setOnClickListener(new AddButtonClickListener(this, this, (byte) 1));
        itemRoot2.setAlpha(0.0f);
        itemRoot2.setVisibility(8);
        getBinding().layout.addView(itemRoot2);

        FabMenuItemBinding itemBinding3 = FabMenuItemBinding.inflate(getLayoutInflater());
        MaterialButton materialButton3 = itemBinding3.button;
        View itemRoot3 = itemBinding3.root;
        materialButton3.setIconResource(2131230971);
        materialButton3.setText(2131886287);
        itemRoot3.setOnClickListener(new AddButtonClickListener(this, this, (byte) 2));
        itemRoot3.setAlpha(0.0f);
        itemRoot3.setVisibility(8);
        getBinding().layout.addView(itemRoot3);

        FabMenuItemBinding itemBinding4 = FabMenuItemBinding.inflate(getLayoutInflater());
        MaterialButton materialButton4 = itemBinding4.button;
        View itemRoot4 = itemBinding4.root;
        materialButton4.setIconResource(2131230961);
        materialButton4.setText(2131886880);
        itemRoot4.setOnClickListener(new AddButtonClickListener(this, this, (byte) 3));
        itemRoot4.setAlpha(0.0f);
        itemRoot4.setVisibility(8);
        getBinding().layout.addView(itemRoot4);

        FabMenuItemBinding itemBinding5 = FabMenuItemBinding.inflate(getLayoutInflater());
        MaterialButton materialButton5 = itemBinding5.button;
        View itemRoot5 = itemBinding5.root;
        materialButton5.setIconResource(2131230992);
        materialButton5.setText(2131886392);
        itemRoot5.setOnClickListener(new AddButtonClickListener(this, this, (byte) 4));
        itemRoot5.setAlpha(0.0f);
        itemRoot5.setVisibility(8);
        // Appended last, so this is child 4 of the layout and gets the longest stagger, 40 ms, in
        // animateChildrenFade.
        getBinding().layout.addView(itemRoot5);
    }
}
