/*
 * A fragment that lists domain rule entities in a RecyclerView and offers sort options in the
 * options menu. onCreateView registers the menu provider and stores the view binding, and
 * onViewCreated builds the adapter from the list view model and starts a coroutine in the
 * lifecycle scope. Choosing a sort item saves its sort type in AppPrefs and resubmits the
 * adapter's current list in the new order. A tap opens a DomainRuleDialog for the entity, and a
 * long press asks for confirmation first.
 */
package unnamed;

import java.util.Iterator;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;

public final class SortedListFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Holds the single property reference passed to the binding delegate; every binding read uses
     * index 0.
     */
    public static final KProperty[] propertyRefs = {new BindingProperty(SortedListFragment.class, "binding", "getBinding()Lcom/example/browser/adblock_ui/databinding/FragmentListBinding;")};
    public BrowserListAdapter adapter;
    /**
     * Three lazy values built by DependencyProducer kinds 0, 1 and 2. Kind 2 supplies the
     * ShortcutRepository for the adapter, and kind 1 is forced before item dialogs open.
     */
    public final LazyValue sortViewModelLazy = ViewUtils.createDataStoreDelegate(1, new DependencyProducer(this, (byte) 0));
    public final LazyValue sharedViewModelLazy = ViewUtils.createDataStoreDelegate(1, new DependencyProducer(this, (byte) 1));
    public final LazyValue listViewModelLazy = ViewUtils.createDataStoreDelegate(1, new DependencyProducer(this, (byte) 2));
    /**
     * onCreateView writes the binding directly into this delegate, and getBinding7 reads it back
     * through getValue.
     */
    public final ViewBindingDelegate bindingDelegate = PreferenceFactory.createBindingDelegate(this);
    public static final MarkerValue Companion = new MarkerValue((byte) 1);

    public final FabListBinding getBinding7() {
        // Reads the binding that onCreateView stored, so view access belongs after that call.
        KProperty property = propertyRefs[0];
        return (FabListBinding) bindingDelegate.getValue(this, property);
    }

    @Override // unnamed.ItemActionListener
    public final void onItemClick(int kind, Object value) {
        DomainRuleEntity entity = (DomainRuleEntity) value;
        // makes sure the shared lazy value is created before the dialog opens
        sharedViewModelLazy.getValue();
        new DomainRuleDialog(entity).show(getChildFragmentManager(), null);
    }

    @Override // unnamed.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu, then checks the item that matches the saved sort type.
        inflater.inflate(2131623943, menu);
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // The saved sort type is AppPrefs property 9, read as a Number and matched against
        // SortOrder ids.
        int intValue = ((Number) prefs.domainRuleSortType.getValue(prefs, AppPrefs.PROPERTIES[9])).intValue();
        // Linear search for the first SortOrder whose id equals the saved value; if none matches,
        // the result stays null.
        Iterator iterator = SortOrder.ENTRIES.iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((SortOrder) next).id == intValue) {
                obj = next;
                break;
            }
        }
        SortOrder order = (SortOrder) obj;
        // A saved id that matches no SortOrder falls back to TIME_ASC.
        if (order == null) {
            order = SortOrder.TIME_ASC;
        }
        int i = 0;
        // Maps ordinals 0 to 3 to item ids. Keep this in step with onMenuItemSelected, where item
        // 2131297717 saves 1 with NAME_ASC, 2131297718 saves 2 with NAME_DESC, 2131297719 saves 3
        // with TIME_ASC and 2131297720 saves 4 with TIME_DESC. Any other ordinal goes to
        // throwNoWhenBranch and checks nothing.
        switch (order.ordinal()) {
            case 0:
                i = 2131297717;
                break;
            case 1:
                i = 2131297718;
                break;
            case 2:
                i = 2131297719;
                break;
            case 3:
                i = 2131297720;
                break;
            default:
                InsetsHandler.throwNoWhenBranch();
                return;
        }
        // If the menu lacks that id, no item is checked.
        MenuItem item = menu.findItem(i);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override // unnamed.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the menu provider to the view lifecycle owner removes the menu when the view is
        // destroyed, so it is not added twice when the view is recreated.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        FabListBinding binding = FabListBinding.inflate(inflater, container);
        KProperty property = propertyRefs[0];
        ViewBindingDelegate holder = this.bindingDelegate;
        holder.getClass();
        // The binding is stored before the first getBinding7 call below, which reads it back from
        // the delegate.
        holder.binding = binding;
        View list = getBinding7().list;
        int padding = getResources().getDimensionPixelSize(2131166307);
        // The same dimension sets the divider insets in onViewCreated, keeping the list padding
        // and the dividers aligned.
        list.setPadding(padding, padding, padding, padding);
        return getBinding7().rootLayout;
    }

    @Override // unnamed.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Each sort item checks itself, saves its sort type, and resubmits the adapter's current
        // list re-sorted, without reloading any data.
        int itemId = menuItem.getItemId();
        // Builds a dialog from fixed title and message resources whose OK button runs
        // PositiveClickListener kind 11; FileUtils2.setCancelButton adds the cancel button. The
        // item counts as handled.
        if (itemId == 2131296540) {
            Context context = requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.setTitleRes(2131886672);
            builder.setMessageRes(2131886730);
            builder.setPositiveButtonRes(android.R.string.ok, new PositiveClickListener(this, (byte) 11));
            FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
            return true;
        }
        MarkerValue companion = Companion;
        if (itemId == 2131297719) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setDomainRuleSortType(3);
            BrowserListAdapter adapter = this.adapter;
            // adapter is only assigned in onViewCreated, so reaching this before then throws an
            // uninitialized-property exception.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list = adapter.sortHelper.list;
            companion.getClass();
            adapter.submitList(MarkerValue.sortItems(list, SortOrder.TIME_ASC));
            return true;
        }
        if (itemId == 2131297720) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setDomainRuleSortType(4);
            BrowserListAdapter adapter2 = this.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list2 = adapter2.sortHelper.list;
            companion.getClass();
            adapter2.submitList(MarkerValue.sortItems(list2, SortOrder.TIME_DESC));
            return true;
        }
        if (itemId == 2131297717) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setDomainRuleSortType(1);
            BrowserListAdapter adapter3 = this.adapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list3 = adapter3.sortHelper.list;
            companion.getClass();
            adapter3.submitList(MarkerValue.sortItems(list3, SortOrder.NAME_ASC));
            return true;
        }
        if (itemId == 2131297718) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setDomainRuleSortType(2);
            BrowserListAdapter adapter4 = this.adapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list4 = adapter4.sortHelper.list;
            companion.getClass();
            adapter4.submitList(MarkerValue.sortItems(list4, SortOrder.NAME_DESC));
            return true;
        }
        // Returning false for other ids lets other menu providers or the host handle them.
        if (itemId != 2131297280) {
            return false;
        }
        View view = getLayoutInflater().inflate(2131493268, null, false);
        // The inflated layout must contain a TextView with id 2131297825. If it does, the root
        // ConstraintLayout becomes the custom view of a dialog with only an OK button; if not,
        // ErrorUtils.raise gets the missing resource name.
        if (((TextView) ViewFinder.find(view, 2131297825)) != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            Context context2 = requireContext();
            DialogBuilder builder2 = new DialogBuilder(context2, 2131952558);
            builder2.setTitleRes(2131886510);
            ((DialogParams) builder2.params).customView = layout;
            builder2.setPositiveButtonRes(android.R.string.ok, null);
            builder2.create().show();
            return true;
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297825)));
        return false;
    }

    @Override // unnamed.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Asks for a new insets pass on the root so that the handlers installed next on the list
        // (kind 17) and the fab (kind 18) receive insets.
        ViewCompat.requestApplyInsets(getBinding7().rootLayout);
        RecyclerView list = getBinding7().list;
        InsetsHandler handler = new InsetsHandler((byte) 17);
        ViewCompat.setOnApplyWindowInsetsListener(list, handler);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding7().fab, new InsetsHandler((byte) 18));
        // The adapter gets the lifecycle scope, the kind 2 lazy value and this fragment as its
        // ItemActionListener, and must exist before setAdapter below.
        this.adapter = new BrowserListAdapter.BookmarkActivity(AppHelpers.lifecycleScopeOf(this), (ShortcutRepository) listViewModelLazy.getValue(), this);
        // Vertical, non-reversed layout (orientation 1); the divider takes its orientation from
        // this manager.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding7().list.setLayoutManager(manager);
        DividerDecoration decoration = new DividerDecoration(requireContext(), manager.getOrientation());
        decoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        decoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding7().list.addItemDecoration(decoration);
        // Tells RecyclerView that item changes do not change the list's own size.
        getBinding7().list.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding7().list;
        BrowserListAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
        getBinding7().fab.setOnClickListener(new DispatchClickListener(this, (byte) 9));
        // Started last, after the adapter is attached, in the fragment's lifecycle scope.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new AwaitSettings(this, null, (byte) 1), 3);
    }

    @Override // unnamed.ItemActionListener
    public final boolean onItemLongClick(int kind, Object value, View view) {
        // Only OK runs ClickHandler kind 14 on the pressed entity, and cancel does nothing.
        // Returning true consumes the long press.
        DomainRuleEntity entity = (DomainRuleEntity) value;
        Context context = requireContext();
        DialogBuilder builder = new DialogBuilder(context, 2131952557);
        builder.setTitleRes(2131886675);
        builder.setMessageRes(2131886730);
        builder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(this, entity, (byte) 14));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        builder.create().show();
        return true;
    }
}
