/*
 * Screen that lists speed-dial entries in a RecyclerView, with a floating button and a column of
 * five action buttons. Its dependencies come from lazy values filled by SpeedDialInitializer kinds
 * 0 to 7, and three activity-result launchers are registered while the fragment is constructed.
 * onCreateView builds the view binding and the ToggleMenuItemHelper. onViewCreated then wires the
 * adapter, the swipe/drag helper, the decoration and the buttons, and starts a lifecycle
 * coroutine; onDestroyView detaches the touch helper. The toggle decides whether a long click
 * opens a confirmation dialog and survives recreation through the saved-state bundle; callbacks
 * that read it before onCreateView throw.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.core.view.ViewCompat;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class SpeedDialFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Holds the single KProperty for binding; getBinding5 passes it as the key to bindingProperty.
     */
    public static final KProperty[] PROPERTIES;
    /**
     * Created in onViewCreated; code that reaches it earlier hits throwUninitialized.
     */
    public PageAdapter adapter;
    /**
     * Built in onCreateView. While it is enabled, long clicks return false instead of opening the
     * dialog.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    /**
     * Attached in onViewCreated and detached in onDestroyView, which throws if it was never set.
     */
    public ItemTouchHelper touchHelper;
    /**
     * Cleared by animateChildrenAlpha as soon as the hide animation starts, not when it ends.
     */
    public boolean actionsShown;
    /**
     * The fade currently running. It is cancelled before a new one starts, so a new fade does not
     * fight an old one over the same alpha.
     */
    public AnimatorSet animatorSet;
    /**
     * Kept so that a later toggle can cancel the toast still on screen before showing another.
     */
    public Toast toast;
    /**
     * SpeedDialInitializer kinds 0 to 5 fill these six values; the getters below cast the first,
     * third and fifth.
     */
    public final LazyValue firstDependency;
    public final LazyValue secondDependency;
    public final LazyValue thirdDependency;
    public final LazyValue fourthDependency;
    public final LazyValue fifthDependency;
    public final LazyValue sixthDependency;
    /** The fifth dependency (the app's AppScope) under the name the reset confirm (ActionClickListener2 kind 4) reads. */
    public final LazyValue scopeLazy;
    public final ActivityResultLauncher multiLauncher;
    public final ActivityResultLauncher primaryLauncher;
    public final ActivityResultLauncher secondaryLauncher;
    /**
     * Receives the binding in onCreateView; getBinding5 reads it back.
     */
    public final ViewBindingDelegate bindingProperty;
    /** The activity look-up that CoroutineLambda kind 26 resolves a picked launcher entry with (Koin's ActivityResolver). */
    public final kotlin.Lazy activityResolver = org.koin.java.KoinJavaComponent.inject(ActivityResolver.class);
    
    static {
        PROPERTIES = new KProperty[] { new BindingProperty(SpeedDialFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/speeddial/databinding/FragmentSpeedDialBinding;") };
    }
    
    public SpeedDialFragment() {
        this.firstDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 0));
        this.secondDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 1));
        this.thirdDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 2));
        this.fourthDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 3));
        this.fifthDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 4));
        this.sixthDependency = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 5));
        // This is the same object as fifthDependency, so both names share one value and one
        // initialization.
        this.scopeLazy = this.fifthDependency;
        // Kinds 6 and 7 supply the contracts. getValue below forces them during construction,
        // because registration needs the contract at once.
        final LazyValue primaryContract = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 6));
        final LazyValue secondaryContract = ViewUtils.createDataStoreDelegate(1, new SpeedDialInitializer(this, (byte) 7));
        // registerForActivityResult must run on the fragment's initialization path, before it
        // reaches the created state, which is why all three launchers are registered in the
        // constructor.
        this.multiLauncher = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 12), new ModeClickHandler(this, (byte) 0));
        this.primaryLauncher = (ActivityResultLauncher) this.registerForActivityResult((SelectApplicationContract) primaryContract.getValue(), new ModeClickHandler(this, (byte) 1));
        this.secondaryLauncher = (ActivityResultLauncher) this.registerForActivityResult((ActivityResultContract2) secondaryContract.getValue(), new ModeClickHandler(this, (byte) 2));
        this.bindingProperty = PreferenceFactory.create(this);
    }
    
    /** The history seed (KoinProvider kind 6: the scope's PageCacheStore) that the reset (ActionClickListener2 kind 4) puts back. */
    public final LazyValue itemsLazy = ViewUtils.createDataStoreDelegate(1, new KoinProvider(this, 6));

    /** The speed-dial repository (firstDependency) the list's writes go through: DeleteItemAction kinds 12-14 read it as dao. */
    public final SpeedDialRepository getDao() {
        return (SpeedDialRepository) this.firstDependency.getValue();
    }

    /** The initial-items loader the reset (DeleteItemAction kind 14) runs again: Koin's remote config, this dial's store and the AppScope. */
    public final InitialItemsLoader getInitialItemsLoader() {
        // Builds a new loader on every call, and RemoteConfig is fetched from Koin's global
        // context each time.
        return new InitialItemsLoader(org.koin.java.KoinJavaComponent.get(RemoteConfig.class), getDao(), (AppScope) this.fifthDependency.getValue());
    }

    /** The favicon store (thirdDependency) an entry added from history takes its icon from (DeleteItemAction kind 15). */
    public final FaviconManager getFaviconRepository() {
        return (FaviconManager) this.thirdDependency.getValue();
    }

    /**
     * Hides the action buttons. It starts the FAB's animated icon, cancels any fade in progress,
     * fades every child of actionContainer from its current alpha to 0, and hands the end of the
     * fade to VisibilityAnimatorListener kind 0. With animate false, both the delay and the
     * duration are 0, so the change is immediate.
     */
    public final void animateChildrenAlpha(final boolean animate) {
        final AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(this.requireContext(), 2131230890);
        this.getBinding5().fab.setImageDrawable(drawable);
        drawable.start();
        final AnimatorSet previous = this.animatorSet;
        if (previous != null) {
            previous.cancel();
        }
        this.animatorSet = null;
        // Collects one animator per child so that the set can play them all together.
        final ArrayList list = new ArrayList();
        final ViewGroup container = this.getBinding5().actionContainer;
        final int childCount = container.getChildCount();
        int i = 0;
        int position = 0;
        while (i < childCount) {
            final int nextPosition = position + 1;
            final View child = container.getChildAt(i);
            // getChildAt returns null only outside 0..childCount-1. In that case nothing starts
            // and animatorSet stays null.
            if (child == null) {
                Failures.indexOutOfBounds();
                return;
            }
            // Starting from the current alpha lets a button that is still fading in fade out from
            // where it is.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.ALPHA, new float[] { child.getAlpha(), 0.0f });
            long delay;
            if (animate) {
                // Stagger example: with five buttons and animate true, the delays are 0, 10, 20,
                // 30 and 40 ms and each fade lasts 150 ms, so the last button finishes at 190 ms.
                delay = position * 10L;
            }
            else {
                delay = 0L;
            }
            animator.setStartDelay(delay);
            list.add(animator);
            ++i;
            position = nextPosition;
        }
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(list);
        // The set applies this interpolator to each child animator, so every fade shares the same
        // easing.
        set.setInterpolator(new EaseInterpolator((byte) 0));
        long duration;
        if (animate) {
            duration = 150L;
        }
        else {
            duration = 0L;
        }
        set.setDuration(duration);
        set.addListener(new VisibilityAnimatorListener(this, (byte) 0));
        set.start();
        this.animatorSet = set;
        this.actionsShown = false;
    }

    public final FragmentSpeedDialBinding getBinding5() {
        final KProperty property = PROPERTIES[0];
        return (FragmentSpeedDialBinding) this.bindingProperty.getValue(this, property);
    }
    
    @Override
    public final boolean onItemLongClick(final int position, final Object item, final View view) {
        final SpeedDialEntity entity = (SpeedDialEntity) item;
        final ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            CommonUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        if (helper.enabled) {
            return false;
        }
        final Context requireContext = this.requireContext();
        final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext, 2131952557);
        materialAlertDialogBuilder.setTitle(2131886675);
        materialAlertDialogBuilder.setMessage(2131886730);
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(this, entity, (byte) 16));
        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        materialAlertDialogBuilder.create().show();
        return true;
    }
    
    @Override
    public final void onItemClick(final int position, final Object item) {
        final SpeedDialEntity entity = (SpeedDialEntity) item;
        // Opens the edit dialog for the tapped entry in the child fragment manager, so the dialog
        // belongs to this fragment.
        final SpeedDialEditDialogFragment speedDialEditDialogFragment = new SpeedDialEditDialogFragment(entity, false, null, 14);
        speedDialEditDialogFragment.show(this.getChildFragmentManager(), null);
    }
    
    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(2131623977, menu);
        final ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            CommonUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        // The toggle helper takes over the item with the same id that onMenuItemSelected treats as
        // the toggle.
        helper.bindMenuItem(menu.findItem(2131297613));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Tied to the view's lifecycle owner, so the provider is removed when the view is
        // destroyed and is added again only by the next onCreateView.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());
        final Context requireContext = this.requireContext();
        (this.toggleMenuItemHelper = new ToggleMenuItemHelper("", requireContext.getColorStateList(2131100617))).restoreState(bundle);
        final View inflate = layoutInflater.inflate(2131493338, viewGroup, false);
        // missingId follows each lookup, so the error message names the first of the three views
        // that was not found.
        int missingId = 2131296705;
        final FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, 2131296705);
        if (floatingActionButton != null) {
            missingId = 2131296706;
            final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131296706);
            if (linearLayout != null) {
                missingId = 2131297610;
                final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131297610);
                if (recyclerView != null) {
                    // The binding is built only when all three views exist; its root is the
                    // inflated ConstraintLayout.
                    final FragmentSpeedDialBinding binding = new FragmentSpeedDialBinding((ConstraintLayout) inflate, floatingActionButton, linearLayout, recyclerView);
                    final KProperty propertyAccessor = SpeedDialFragment.PROPERTIES[0];
                    // Stored straight into the delegate, then read back through getBinding5 to
                    // return the root.
                    this.bindingProperty.binding = binding;
                    return this.getBinding5().root;
                }
            }
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final ItemTouchHelper helper = this.touchHelper;
        if (helper == null) {
            CommonUtils.throwUninitialized("touchHelper");
            throw null;
        }
        final ItemTouchHelper detached = this.touchHelper;
        if (detached != null) {
            // Passing null detaches the helper from the list, removing its touch handling and
            // decoration before the view goes away.
            detached.attachToRecyclerView(null);
            return;
        }
        CommonUtils.throwUninitialized("touchHelper");
        throw null;
    }
    
    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId != 2131297613) {
            // Only these two ids are handled; any other id returns false so that other menu
            // providers can take it.
            if (itemId != 2131297620) {
                return false;
            }
            final Context requireContext = this.requireContext();
            final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext, 2131952557);
            materialAlertDialogBuilder.setTitle(2131886759);
            materialAlertDialogBuilder.setMessage(2131886730);
            materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new ActionClickListener2(this, (byte) 4));
            // Cancel has no listener, so it only closes the dialog.
            DialogUtils.showWithNegativeButton(materialAlertDialogBuilder, android.R.string.cancel, null);
            return true;
        }
        else {
            final ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
            if (helper == null) {
                CommonUtils.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }
            // Example: toggling on cancels any toast still showing and shows a new one; toggling
            // off cancels it and leaves toast null.
            helper.toggle();
            final Toast current = this.toast;
            if (current != null) {
                current.cancel();
            }
            final ToggleMenuItemHelper toggled = this.toggleMenuItemHelper;
            if (toggled == null) {
                CommonUtils.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }
            if (toggled.enabled) {
                this.toast = ViewUtils.makeToast(this, 2131886736);
                final Toast shown = this.toast;
                if (shown != null) {
                    shown.show();
                }
                return true;
            }
            this.toast = null;
            return true;
        }
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // Saves the toggle so that restoreState in onCreateView gets it back; throws if
        // onCreateView never built the helper.
        final ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper != null) {
            helper.saveState(bundle);
        }
        else {
            CommonUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        ViewCompat.requestApplyInsets(this.getBinding5().root);
        final RecyclerView list = this.getBinding5().recyclerView;
        // Each inset listener is its own ReportSubmitHandler: kind 15 for the list and kind 16 for
        // the FAB.
        final ReportSubmitHandler listInsets = new ReportSubmitHandler((byte) 15);
        ViewCompat.setOnApplyWindowInsetsListener(list, listInsets);
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding5().fab, new ReportSubmitHandler((byte) 16));

        this.adapter = new PageAdapter(this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; the divider below reuses
        // it.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
        this.getBinding5().recyclerView.setLayoutManager(linearLayoutManager);
        this.getBinding5().recyclerView.addOnScrollListener(new RecyclerScrollListener(this, (byte) 2));
        (this.touchHelper = new ItemTouchHelper(new ListItemTouchCallback(this, 2))).attachToRecyclerView(this.getBinding5().recyclerView);
        final RecyclerView recyclerView = this.getBinding5().recyclerView;
        final ItemTouchHelper helper = this.touchHelper;
        if (helper == null) {
            CommonUtils.throwUninitialized("touchHelper");
            throw null;
        }
        // Dividers are inset by the same dimension at the start and at the end.
        final DividerDecoration divider = new DividerDecoration(this.requireContext(), linearLayoutManager.getOrientation());
        divider.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166307));
        divider.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166307));
        this.getBinding5().recyclerView.addItemDecoration(divider);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again when they happen.
        this.getBinding5().recyclerView.setHasFixedSize(true);
        final RecyclerView adapterTarget = this.getBinding5().recyclerView;
        final PageAdapter speedDialAdapter = this.adapter;
        if (speedDialAdapter == null) {
            CommonUtils.throwUninitialized("adapter");
            throw null;
        }
        adapterTarget.setAdapter(speedDialAdapter);
        this.getBinding5().fab.setOnClickListener(new DispatchClickListener(this, (byte) 25));

        // Five action buttons follow. Each is added at alpha 0 and GONE (8) and gets
        // ActionItemClickListener kinds 0 to 4 in the order added, which is also its stagger order
        // in animateChildrenAlpha.
        final MaterialButtonBinding inflateDefault = MaterialButtonBinding.inflateDefault(this.getLayoutInflater());
        final MaterialButton materialButton = inflateDefault.secondaryButton;
        final View button1 = inflateDefault.button;
        materialButton.setIconResource(2131231006);
        materialButton.setText(2131886550);
        button1.setOnClickListener(new ActionItemClickListener(this, this, (byte) 0));
        button1.setAlpha(0.0f);
        button1.setVisibility(8);
        this.getBinding5().actionContainer.addView(button1);

        final MaterialButtonBinding inflateDefault2 = MaterialButtonBinding.inflateDefault(this.getLayoutInflater());
        final MaterialButton secondaryButton2 = inflateDefault2.secondaryButton;
        final View button2 = inflateDefault2.button;
        secondaryButton2.setIconResource(2131230972);
        secondaryButton2.setText(2131886295);
        button2.setOnClickListener(new ActionItemClickListener(this, this, (byte) 1));
        button2.setAlpha(0.0f);
        button2.setVisibility(8);
        this.getBinding5().actionContainer.addView(button2);

        final MaterialButtonBinding inflateDefault3 = MaterialButtonBinding.inflateDefault(this.getLayoutInflater());
        final MaterialButton secondaryButton3 = inflateDefault3.secondaryButton;
        final View button3 = inflateDefault3.button;
        secondaryButton3.setIconResource(2131231026);
        secondaryButton3.setText(2131886527);
        button3.setOnClickListener(new ActionItemClickListener(this, this, (byte) 2));
        button3.setAlpha(0.0f);
        button3.setVisibility(8);
        this.getBinding5().actionContainer.addView(button3);

        final MaterialButtonBinding inflateDefault4 = MaterialButtonBinding.inflateDefault(this.getLayoutInflater());
        final MaterialButton secondaryButton4 = inflateDefault4.secondaryButton;
        final View button4 = inflateDefault4.button;
        secondaryButton4.setIconResource(2131230967);
        secondaryButton4.setText(2131886268);
        button4.setOnClickListener(new ActionItemClickListener(this, this, (byte) 3));
        button4.setAlpha(0.0f);
        button4.setVisibility(8);
        this.getBinding5().actionContainer.addView(button4);

        final MaterialButtonBinding inflateDefault5 = MaterialButtonBinding.inflateDefault(this.getLayoutInflater());
        final MaterialButton materialButton2 = inflateDefault5.secondaryButton;
        final View button5 = inflateDefault5.button;
        materialButton2.setIconResource(2131231017);
        materialButton2.setText(2131886109);
        button5.setOnClickListener(new ActionItemClickListener(this, this, (byte) 4));
        button5.setAlpha(0.0f);
        button5.setVisibility(8);
        this.getBinding5().actionContainer.addView(button5);

        // Runs BrowserTaskCoroutine kind 4 in the fragment's lifecycle scope, started only after
        // the adapter, the touch helper and the buttons are in place.
        Utils2.startCoroutineWithDefaults(LifecycleScopes.of(this), null, 0, new BrowserTaskCoroutine((byte) 4, null, this), 3);
    }
}
