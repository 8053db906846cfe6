package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.animation.DecelerateInterpolator;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference;
import kotlin.coroutines.CoroutineContext;
import androidx.core.view.MenuProvider;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Fragment that shows a list of pattern entries, an add button and five hidden add-pattern buttons
 * held in emptyContainer. onCreateView builds the binding and the toggle helper. onViewCreated
 * then wires the adapter, the drag helper and the five buttons, so the adapter and touchHelper
 * exist only after both have run. Edits go through the view model's items list: updateItem and
 * resetList change the list, notify the adapter, then launch RefreshAdapterCoroutine on the IO
 * dispatcher. Tapping an entry opens the dialog for its runtime type, and long-pressing asks for
 * confirmation before DialogClickListener7 acts on the entry.
 */
public final class MenuListFragment extends androidx.fragment.app.Fragment implements MenuProvider, ItemEventListener, MenuItemHandler, ItemSelectionListener, ScrollListener, SettingsCallback, ViewStateListener, DarkModeUrlPatternDialogListener, PatternDialogListener {

    /**
     * Holds a single property reference, and both getBinding7 and onCreateView pass element 0 to
     * bindingProperty as its KProperty key.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Holds a Lazy for the LocalDataSource, typed Object, so getViewModel must cast it back to
     * Lazy before reading.
     */
    public final Object viewModel;
    public final Object sharedState;
    public final ViewBindingDelegate bindingProperty;
    /**
     * Cleared at the end of animateItems, right after the new set is started rather than when it
     * finishes.
     */
    public boolean animating;
    /**
     * Holds the set currently fading the add-pattern buttons. animateItems cancels it before
     * building a new one, so only one set drives their alpha at a time.
     */
    public AnimatorSet animatorSet;
    /**
     * Created in onCreateView. Its selected flag is what lets onItemTouch start drags, and its
     * state is saved and restored through the instance Bundle.
     */
    public TabHolder toggleMenuItemHelper;
    /**
     * Created in onViewCreated and detached in onDestroyView, so onItemTouch and onDestroyView
     * both need the view to have been created.
     */
    public TouchHelper touchHelper;
    /**
     * Built in onViewCreated over the view model. updateItem, resetList and the tap and long-press
     * handlers assume it exists.
     */
    public CheckableItemAdapter adapter;

    static {
        PropertyReference property = new PropertyReference1Impl(MenuListFragment.class, "binding", "getBinding()Ljp/example/berrybrowser/pattern/databinding/FragmentPatternBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public MenuListFragment() {
        // SYNCHRONIZED means a first access from any thread builds each value exactly once.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider9(this, 0));
        this.sharedState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider9(this, 1));
        // The delegate starts empty, and onCreateView stores the binding into it before anything
        // reads it.
        this.bindingProperty = new ViewBindingDelegate(this);
    }

    /**
     * Swaps the add button's image for an animated drawable and starts it, then fades every child
     * of emptyContainer to alpha 0 in one AnimatorSet. With reverse set, each child waits 10 ms
     * per index and the set lasts 150 ms. Otherwise every delay stays 0 and the duration is 0. For
     * example, with five children and reverse true, the start delays are 0, 10, 20, 30 and 40 ms.
     */
    public final void animateItems(boolean reverse) {
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(this.requireContext(), 2131230889);
        this.getBinding7().addButton.setImageDrawable(drawable);
        drawable.start();

        AnimatorSet previous = this.animatorSet;
        if (previous != null) previous.cancel();
        this.animatorSet = null;
        ArrayList objectAnimators = new ArrayList();
        ViewGroup viewGroup = this.getBinding7().emptyContainer;
        long delay = 0;
        int adapterPosition = 0;
        int childCount = 0;
        // childCount and adapterPosition rise together, so current runs from 0 to getChildCount()
        // - 1. A null child throws IndexOutOfBoundsException.
        while (childCount < viewGroup.getChildCount()) {
            ++childCount;
            int current = adapterPosition++;
            View view = viewGroup.getChildAt(current);
            if (view == null) throw new IndexOutOfBoundsException();

            ObjectAnimator property = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
            if (reverse) delay = current * 10L;
            property.setStartDelay(delay);
            objectAnimators.add(property);
        }

        AnimatorSet set = new AnimatorSet();
        // The animators are started together, and each one still waits out its own start delay.
        set.playTogether(CollectionsKt.toList(objectAnimators));
        set.setInterpolator(new DecelerateInterpolator());
        long duration = 0L;
        if (reverse) {
            duration = 150L;
        }
        set.setDuration(duration);
        // The listener is attached before start so it receives the set's events.
        set.addListener(new HideChildrenAnimatorListener(1, this));
        set.start();
        this.animatorSet = set;
        this.animating = false;
    }

    /**
     * Reads the binding back from the delegate, which holds it only after onCreateView has stored
     * it.
     */
    public final ListScreenBinding2 getBinding7() {
        KProperty property = MenuListFragment.delegatedProperties[0];
        return (ListScreenBinding2) this.bindingProperty.getValue(this, property);
    }

    /**
     * Forces the viewModel Lazy, building the LocalDataSource on the first call.
     */
    public final LocalDataSource getViewModel() {
        return (LocalDataSource) ((Lazy) this.viewModel).getValue();
    }

    /**
     * Inserts or replaces an entry by id. A linear scan of adapter.data finds the position of the
     * first entry with the same getId(). If none matches, the item is appended and announced as
     * inserted. Otherwise it replaces that slot and only that row is rebound. For example, with
     * ids [3, 7, 9] and an item with id 7, slot 1 is replaced.
     */
    public final void updateItem(ItemEntry item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // index stays -1 when nothing matches. The loop stops at the first match, so a later entry
        // with the same id is never touched.
        int index = -1;
        int adapterIndex = 0;
        for (Object o : this.adapter.data) {
            if (((ItemEntry) o).getId() == item.getId()) {
                index = adapterIndex;
                break;
            }
            adapterIndex++;
        }

        if (index < 0) {
            LocalDataSource source = getViewModel();
            source.getClass();
            source.items.add(item);

            CheckableItemAdapter adapter = this.adapter;
            adapter.notifyItemInserted(CollectionsKt.getLastIndex(adapter));
        } else {
            LocalDataSource source = getViewModel();
            source.getClass();
            source.items.set(index, item);

            this.adapter.notifyItemChanged(index);
        }

        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineContext dispatcher = Dispatchers.getIO();
        // Runs after the in-memory change and the adapter notification, off the main thread, and
        // is cancelled along with the fragment's lifecycle scope.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new RefreshAdapterCoroutine(this, null, 1), 2);
    }

    /**
     * Opens the editor matching the entry's runtime type, checking the types in a fixed order. A
     * DialogArgs entry instead gets a chooser of five types, whose choice ClickActionListener kind
     * 21 handles with the item and this fragment. Any other type throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final void onItemChanged(int adapterPosition, Object o) {
        ItemEntry item = (ItemEntry) o;
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof OpenPatternEntry) {
            new OpenUrlPatternDialog((OpenPatternEntry) item).show(this.getChildFragmentManager(), null);
            return;
        }
        if (item instanceof RedirectPatternEntry) {
            new RedirectUrlPatternDialog((RedirectPatternEntry) item).show(getChildFragmentManager(), null);
            return;
        }
        if (item instanceof BlockPatternEntry) {
            new BlockUrlPatternDialog((BlockPatternEntry) item).show(getChildFragmentManager(), null);
            return;
        }
        if (item instanceof NewTabPatternEntry) {
            new NewTabPatternDialog((NewTabPatternEntry) item).show(this.getChildFragmentManager(), null);
            return;
        }
        if (item instanceof DarkModePatternEntry) {
            new DarkModeUrlPatternDialogFragment((DarkModePatternEntry) item).show(getChildFragmentManager(), null);
            return;
        }
        if (!(item instanceof DialogArgs)) throw new NoWhenBranchMatchedException();

        // These five labels are the same string resources as the five add buttons built in
        // onViewCreated, and in the same order.
        CharSequence[] types = new CharSequence[]{
                this.getString(2131886851),
                this.getString(2131886916),
                this.getString(2131886284),
                this.getString(2131886837),
                this.getString(2131886382)
        };

        Context context = this.requireContext();
        AlertDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952402, 2131886970);
        builder.setItemsList((CharSequence[])types, new ClickActionListener(21, item, this));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        android.app.Dialog dialog = builder.create();
        // Styling happens only when the dialog has both a window and a decor view; otherwise it is
        // skipped and the dialog still shows.
        Window window = dialog.getWindow();
        if (window != null) {
            android.view.View v = window.getDecorView();
            if (v != null) DialogUtils.styleDecorView(v);
        }
        dialog.show();
    }

    /**
     * Starts a drag only on ACTION_DOWN (masked action 0) while the toggle helper is selected, and
     * returns true to consume that touch. Any other event, or an unselected helper, returns false
     * so the list handles the touch normally.
     */
    @Override
    public final boolean onItemTouch(ViewHolder viewHolder, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == 0) {
            if (this.toggleMenuItemHelper.selected) {
                this.touchHelper.startDrag(viewHolder);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Relies on onCreateView having already created toggleMenuItemHelper, which is handed the
        // inflated toggle item.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623958, menu);
        this.toggleMenuItemHelper.setMenuItem(menu.findItem(R.id.action_toggle));
    }

    /**
     * Registers this fragment as a menu provider tied to the view lifecycle, so the menu is
     * removed along with the view. It then creates the toggle helper and restores its state from
     * the bundle, which is null on first creation. Finally it builds the binding by hand from the
     * inflated layout.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
        Context context = this.requireContext();
        this.toggleMenuItemHelper = SharingStartedOption.create(context);
        this.toggleMenuItemHelper.restoreState(bundle);

        android.view.View root = layoutInflater.inflate(R.layout.fragment_pattern, viewGroup, false);
        int index = R.id.add_button;
        // Each required child is looked up in turn, and index always holds the last id searched.
        // When a view is missing, the exception therefore names that view's resource; for example,
        // if recycler_list is absent, the message names recycler_list.
        FloatingActionButton addBtn = (FloatingActionButton) ViewBindings.findChildViewById(root, index);

        if (addBtn != null) {
            index = R.id.empty_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, index);
            if (container != null) {
                index = R.id.recycler_list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, index);
                if (list != null) {
                    // The binding must be stored before getBinding7 is called, because getBinding7
                    // reads it straight back to return the root.
                    this.bindingProperty.setValue(this, MenuListFragment.delegatedProperties[0], new ListScreenBinding2((ConstraintLayout)root, addBtn, container, list));
                    ConstraintLayout viewBinding = this.getBinding7().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(viewBinding, "getRoot(...)");
                    return (ConstraintLayout)viewBinding;
                }
            }
        }
        String missingResource = root.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: " + missingResource);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending recover animations are released before the helper is detached from the list;
        // touchHelper must already exist from onViewCreated.
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop is in build-tools/library-kinds).
        this.touchHelper.attachToRecyclerView(null);
    }

    /**
     * Handles three menu items and returns true for each. Unknown ids return false, so other menu
     * providers can still handle them.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "menuItem");
        switch (item.getItemId()) {
            case R.id.action_toggle:
                // Flips the helper's selected state, which onItemTouch checks before allowing a
                // drag.
                this.toggleMenuItemHelper.toggle();
                return true;
            case R.id.action_about: {
                // The about layout is inflated without a parent and must contain
                // about_version_name; if it doesn't, a NullPointerException names that resource.
                android.view.View dialogView = this.getLayoutInflater().inflate(2131493266, null, false);
                int index = R.id.about_version_name;
                TextView versionText = (TextView) ViewBindings.findChildViewById(dialogView, index);

                if (versionText != null) {
                    ConstraintLayout rootView = (ConstraintLayout)dialogView;

                    Context context = this.requireContext();
                    AlertDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952404, 2131886498);
                    builder.setView(rootView);

                    builder.setNeutralButtonFromResource(android.R.string.ok, null);
                    android.app.Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        android.view.View decorView = window.getDecorView();
                        if (decorView != null) DialogUtils.styleDecorView(decorView);
                    }
                    dialog.show();
                    return true;
                }

                String missingResource = dialogView.getResources().getResourceName(index);
                throw new NullPointerException("Missing required view with ID: " + missingResource);
            }
            case R.id.action_reset: {
                Context context = requireContext();
                AlertDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403, 2131886718);
                builder.setMessageFromResource(2131886694);
                // OK runs resetList through DialogClickListener6 kind 11, while Cancel is set as
                // the positive button with no listener.
                builder.setNeutralButtonFromResource(android.R.string.ok, new DialogClickListener6(11, (Runnable) this::resetList));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                android.app.Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    android.view.View decorView = window.getDecorView();
                    if (decorView != null) DialogUtils.styleDecorView(decorView);
                }
                dialog.show();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean onItemLongPress(int adapterPosition, Object o, android.view.View v) {
        ItemEntry item = (ItemEntry) o;
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Unlike the other dialogs, this builder is created directly with a theme, and its title
        // is set separately.
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952403);

        builder.setTitleFromResource(2131886643);
        builder.setMessageFromResource(2131886694);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogClickListener7(this, item, adapterPosition, 3));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        android.app.Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            android.view.View decorView = window.getDecorView();
            if (decorView != null) DialogUtils.styleDecorView(decorView);
        }
        dialog.show();
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Saves only the toggle helper's state, which onCreateView restores from this same bundle.
        this.toggleMenuItemHelper.saveState(bundle);
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.adapter = new CheckableItemAdapter(this.getViewModel(), this);
        this.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and the false argument means the layout is not
        // reversed.
        this.getBinding7().recyclerList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        this.getBinding7().recyclerList.addOnScrollListener(new ListItemDecoration(3, this));
        this.touchHelper = new TouchHelper(new ListItemTouchCallback(this, 6));
        // The same TouchHelper is attached to the list and also added as one of its item
        // decorations.
        this.touchHelper.attachToRecyclerView(this.getBinding7().recyclerList);
        this.getBinding7().recyclerList.addItemDecoration(this.touchHelper);
        // Tells RecyclerView that adapter content changes don't alter the list's own size, so it
        // can skip a full relayout on item updates.
        this.getBinding7().recyclerList.setHasFixedSize(true);
        this.getBinding7().recyclerList.setAdapter(this.adapter);
        this.getBinding7().addButton.setOnClickListener(new ClickDispatcher4(0, this));

        // Five add buttons are built the same way. Each gets an icon, a label and an
        // AddPatternClickListener whose kind, 0 to 4, matches its position in emptyContainer. Each
        // starts transparent and GONE (8).
        ButtonBinding binding = ButtonBinding.inflate(this.getLayoutInflater());
        MaterialButton button = binding.button;
        android.view.View root = binding.rootButton;

        button.setIconResource(2131231055);
        button.setText(2131886851);
        root.setOnClickListener(new AddPatternClickListener(this, this, 0));
        root.setAlpha(0f);
        root.setVisibility(8);

        // Added first, so this button is child 0 for animateItems' per-index delay.
        this.getBinding7().emptyContainer.addView(root);

        ButtonBinding binding6 = ButtonBinding.inflate(this.getLayoutInflater());
        binding6.button.setIconResource(2131230962);
        binding6.button.setText(2131886916);
        binding6.rootButton.setOnClickListener(new AddPatternClickListener(this, this, 1));
        binding6.rootButton.setAlpha(0f);
        binding6.rootButton.setVisibility(8);

        this.getBinding7().emptyContainer.addView(binding6.rootButton);

        ButtonBinding binding5 = ButtonBinding.inflate(this.getLayoutInflater());
        binding5.button.setIconResource(2131230970);
        binding5.button.setText(2131886284);
        binding5.rootButton.setOnClickListener(new AddPatternClickListener(this, this, 2));
        binding5.rootButton.setAlpha(0f);
        binding5.rootButton.setVisibility(8);

        this.getBinding7().emptyContainer.addView(binding5.rootButton);

        ButtonBinding binding4 = ButtonBinding.inflate(this.getLayoutInflater());
        binding4.button.setIconResource(2131230960);
        binding4.button.setText(2131886837);
        binding4.rootButton.setOnClickListener(new AddPatternClickListener(this, this, 3));
        binding4.rootButton.setAlpha(0f);
        binding4.rootButton.setVisibility(8);

        this.getBinding7().emptyContainer.addView(binding4.rootButton);

        ButtonBinding binding3 = ButtonBinding.inflate(this.getLayoutInflater());
        binding3.button.setIconResource(2131230992);
        binding3.button.setText(2131886382);
        binding3.rootButton.setOnClickListener(new AddPatternClickListener(this, this, 4));
        binding3.rootButton.setAlpha(0f);
        binding3.rootButton.setVisibility(8);

        // Added last, so this button is child 4 and gets the longest stagger in animateItems when
        // reverse is set.
        this.getBinding7().emptyContainer.addView(binding3.rootButton);
    }

    /**
     * The reset menu's OK (DialogClickListener6 kind 11): the list is emptied and the empty list written back, as
     * PatternFragment's reset does (GUESS: no file shows this screen's reset).
     */
    public final void resetList() {
        getViewModel().items.clear();
        // notifyDataSetChanged is used because every row is removed at once rather than at a
        // single position.
        this.adapter.notifyDataSetChanged();
        // The same RefreshAdapterCoroutine launch as in updateItem follows, so the emptied list
        // goes through it too.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new RefreshAdapterCoroutine(this, null, 1), 2);
    }
}
