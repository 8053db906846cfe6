/*
 * Shows the stored domain rules in a vertical list, with a floating button, sort and reset menu
 * items, a help dialog, a settings dialog on tap and a delete confirmation on long press.
 * onCreateView registers the menu for the view's lifetime and stores the inflated binding.
 * onViewCreated then builds the adapter, attaches it and starts a coroutine in the fragment's
 * lifecycle scope. The sort handlers reorder the adapter's current list and persist a code from 1
 * to 4, which onCreateMenu reads back to check the matching item, so adapter must be set before
 * any sort item is chosen.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import jp.prideto.berrybrowser.R;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.PropertyReference;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class BlockListFragment extends Fragment implements MenuProvider, ItemEventListener {

    /**
     * Holds the single property reference for the binding; index 0 is the key both getBinding and
     * onCreateView pass to bindingDelegate.
     */
    public static final KProperty[] propertyDelegates;

    /**
     * One helper shared by all instances and by every sort branch of onMenuItemSelected.
     */
    public static final SortHelper sortHelper;

    /**
     * Stores the FabListBinding set in onCreateView; reads go through getBinding.
     */
    public final ViewBindingDelegate bindingDelegate;

    public final Object hostLazy;

    /**
     * Null until onViewCreated assigns it; the sort handlers and onViewCreated throw
     * UninitializedPropertyAccessException when they find it unset.
     */
    public SiteDataAdapter adapter;

    /**
     * Resolved by provider kind 2; onViewCreated casts its value to FaviconManager and hands it to
     * the adapter.
     */
    public final Object listViewModelLazy;

    /**
     * Resolved by provider kind 1; onItemChanged casts its value to BlockListViewModel.
     */
    public final Object viewModelLazy;

    static {
        // The property named binding built here is the only delegate entry, so the array has
        // length 1.
        PropertyReference bindingProperty = new BindingProperty(BlockListFragment.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/adblock_ui/databinding/FragmentListBinding;");
        propertyDelegates = new KProperty[]{bindingProperty};
        sortHelper = new SortHelper(4);
    }

    /**
     * Only wraps providers: no value is resolved until a getValue call, and each of the three
     * lazies requests synchronized initialization. The kind argument 0, 1 or 2 is what tells the
     * providers apart.
     */
    public BlockListFragment() {
        KoinServiceProvider4 hostProvider = new KoinServiceProvider4(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        hostLazy = CursorUtil.lazy(mode, hostProvider);
        viewModelLazy = CursorUtil.lazy(mode, new KoinServiceProvider4(this, 1));
        listViewModelLazy = CursorUtil.lazy(mode, new KoinServiceProvider4(this, 2));
        bindingDelegate = new ViewBindingDelegate(this);
    }

    /**
     * Valid only after onCreateView has stored a binding through the same property key.
     */
    public final FabListBinding getBinding() {
        KProperty property = propertyDelegates[0];
        return (FabListBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public void onItemChanged(int position, Object item) {
        // Tapping a rule opens the per-domain settings dialog for its domain. The view model is
        // resolved and checked for null, but the dialog is built from the domain string alone.
        DomainRuleEntity entity = (DomainRuleEntity) item;
        Intrinsics.checkNotNullParameter(entity, "item");
        BlockListViewModel value = (BlockListViewModel) ((Lazy) viewModelLazy).getValue();
        String siteHost = entity.domain;
        ((BlockListViewModelImpl) value).getClass();
        Intrinsics.checkNotNullParameter(siteHost, "siteHost");
        DomainSettingsDialog domainSettingsDialog = new DomainSettingsDialog(siteHost);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Shown through the child fragment manager with no tag, so the dialog belongs to this
        // fragment.
        domainSettingsDialog.show(childFragmentManager, null);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_adblock, menu);
        // Marks the current sort in the freshly inflated menu.
        AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
        int intValue = ((Number) preferences.domainRuleSortType.getValue(preferences, AppPreferences2.PROPERTIES[8])).intValue();
        int i;
        // Ordinals 0 to 3 select name ascending, name descending, time ascending and time
        // descending; any other ordinal throws NoWhenBranchMatchedException. For example, ordinal
        // 2 checks sort_time_asc.
        int ordinal = SortHelper.fromInt(intValue).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i = R.id.sort_time_desc;
                } else {
                    i = R.id.sort_time_asc;
                }
            } else {
                i = R.id.sort_name_desc;
            }
        } else {
            i = R.id.sort_name_asc;
        }
        // findItem returns null when the menu has no such id, and then nothing is checked.
        MenuItem item = menu.findItem(i);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Tying the provider to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not add the menu twice.
        activity.addMenuProvider(this, viewLifecycleOwner);
        FabListBinding newBinding = FabListBinding.inflate(inflater, container);
        KProperty property = propertyDelegates[0];
        // Must come before the getBinding calls below, which read from the delegate.
        bindingDelegate.setValue(this, property, newBinding);
        View list = getBinding().recyclerView;
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.divider_padding);
        // Pads the list equally on all four sides with the same divider_padding used for the
        // divider insets.
        list.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Reset asks for confirmation first. Only the OK button, placed in the neutral slot, runs
        // DialogActionListener2 kind 11, while cancel just closes the dialog.
        if (itemId == R.id.menu_reset_rules) {
            Context context = requireContext();
            ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context,
                2131952403, R.string.ad_block_reset_rules);
            builder.setMessageFromResource(R.string.confirm_message);
            builder.setNeutralButtonFromResource(android.R.string.ok,
                new DialogActionListener2(11, this));
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            // Decor flags need the window made by create(), so they are applied after create and
            // before show, and skipped if the window or decor view is missing.
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    DialogUtils.applyDecorFlags(decorView);
                }
            }
            dialog.show();
            return true;
        }
        // Each sort branch checks the item and stores its code: name ascending 1, name descending
        // 2, time ascending 3, time descending 4. It then resubmits the adapter's current list
        // sorted by the matching order, so no reload is needed.
        SortHelper helper = sortHelper;
        if (itemId == R.id.sort_time_asc) {
            menuItem.setChecked(true);
            AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
            preferences.setDomainRuleSortType(3);
            ListDiffAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                List currentList = listAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                listAdapter.submitList(SortHelper.sort(helper, currentList, SortOrder.TIME_ASC));
                return true;
            }
            // Reached only when adapter is still unset; the call throws, so the throw null after
            // it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (itemId == R.id.sort_time_desc) {
            menuItem.setChecked(true);
            AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
            preferences.setDomainRuleSortType(4);
            ListDiffAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                List currentList = listAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                listAdapter.submitList(SortHelper.sort(helper, currentList, SortOrder.TIME_DESC));
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (itemId == R.id.sort_name_asc) {
            menuItem.setChecked(true);
            AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
            preferences.setDomainRuleSortType(1);
            ListDiffAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                List currentList = listAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                listAdapter.submitList(SortHelper.sort(helper, currentList, SortOrder.NAME_ASC));
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (itemId == R.id.sort_name_desc) {
            menuItem.setChecked(true);
            AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
            preferences.setDomainRuleSortType(2);
            ListDiffAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                List currentList = listAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                listAdapter.submitList(SortHelper.sort(helper, currentList, SortOrder.NAME_DESC));
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (itemId == R.id.menu_description) {
            // The help dialog uses the view_text layout as its content and requires its text view
            // to exist.
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.view_text, null, false);
            TextView text = (TextView) ViewFinder.find(view, R.id.view_text);
            if (text != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                Context context = requireContext();
                ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context,
                    2131952404, R.string.ad_block_dialog_help_title);
                ((DialogParams) builder.params).view = layout;
                builder.setNeutralButtonFromResource(android.R.string.ok, null);
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorFlags(decorView);
                    }
                }
                dialog.show();
                return true;
            }
            // A missing text view ends in a NullPointerException naming the resource.
            String resourceName = view.getResources().getResourceName(R.id.view_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Unhandled ids return false so other menu providers can handle them.
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter gets the favicon manager and the fragment's lifecycle scope, not the view's.
        FaviconManager faviconManager = (FaviconManager) ((Lazy) this.listViewModelLazy).getValue();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        this.adapter = new SiteDataAdapter(this, faviconManager, scope);
        getContext();
        // Vertical orientation (1) without reversed layout; the divider below takes the same
        // orientation.
        LinearLayoutManager layout_manager = new LinearLayoutManager(this.requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(layout_manager);
        Context ctx = requireContext();
        int orientation = layout_manager.getOrientation();
        DividerDecoration divider = new DividerDecoration(ctx, orientation);
        // Start and end insets match the list padding set in onCreateView.
        divider.setDividerInsetStart(getResources().getDimensionPixelSize(R.dimen.divider_padding));
        divider.setDividerInsetEnd(getResources().getDimensionPixelSize(R.dimen.divider_padding));
        getBinding().recyclerView.addItemDecoration(divider);
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView list = getBinding().recyclerView;
        SiteDataAdapter siteAdapter = this.adapter;
        if (siteAdapter != null) {
            // The adapter is attached before the floating button's listener is set and before the
            // coroutine is launched.
            list.setAdapter(siteAdapter);
            getBinding().fab.setOnClickListener(new ClickDispatcher3(8, this));
            // Launches LoadBlocksContinuation kind 1 in the fragment's lifecycle scope, so it is
            // cancelled when the fragment is destroyed.
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new
                LoadBlocksContinuation(this, null, 1), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public boolean onItemLongPress(int position, Object item, View view) {
        // Long press asks before deleting. The OK listener (kind 12) carries the pressed entity,
        // and returning true consumes the press.
        DomainRuleEntity entity = (DomainRuleEntity) item;
        Intrinsics.checkNotNullParameter(entity, "item");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952403);
        builder.setTitleFromResource(R.string.language_item_delete_confirm_title);
        builder.setMessageFromResource(R.string.confirm_message);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener3(12, this, entity));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyDecorFlags(decorView);
            }
        }
        dialog.show();
        return true;
    }
}
