/*
 * A fragment that lists SiteZoomEntry items in a RecyclerView and offers two menu actions.
 * onCreateView registers the menu provider and inflates the binding. onViewCreated then builds the
 * ItemAdapter from the repository, sets up the layout, dividers and insets, and starts a
 * coroutine. An item click removes that row and launches work for its entry. The first menu action
 * shows a ValuePickerContent dialog and the second a confirmation dialog.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import com.google.android.material.color.MaterialColors;
import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class SiteFragment2 extends Fragment implements MenuProvider, ItemActionListener {
    public ItemAdapter adapter;
    /**
     * The three delegates differ only in the ViewModelSupplier tag byte, so that tag is what keeps them
     * apart.
     */
    public final LazyValue downloadManager = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier(this, (byte) 0));
    public final LazyValue repository = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier(this, (byte) 1));
    public final LazyValue settingsLazy = ViewUtils.createDataStoreDelegate(1, new ViewModelSupplier(this, (byte) 2));
    public final ViewBindingDelegate binding = PreferenceFactory.create(this);
    /**
     * Property metadata for the binding delegate. The static block gives it exactly one entry,
     * used at index 0.
     */
    public static final KProperty[] delegates;

    public final SiteBinding getBinding() {
        return (SiteBinding) this.binding.getValue(this, delegates[0]);
    }

    // Drops the entry from the list, then deletes it in the background.
    @Override
    public final void onItemClick(int position, Object item) {
        SiteZoomEntry entry = (SiteZoomEntry) item;
        DelegatingMutableList list = this.adapter;
        if (list == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        } else {
            // The data is removed before notifyItemRemoved with the same position, as RecyclerView
            // expects. Reversing the order would leave its view of the items out of step.
            list.remove(position);
            RecyclerView.Adapter notifier = this.adapter;
            if (notifier == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            } else {
                notifier.notifyItemRemoved(position);
                CoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
                CoroutineDispatcher dispatcher = Dispatchers2.defaultDispatcher;
                // The CoroutineLambda with the entry and tag 20 selects the work, and it runs on
                // IoDispatcher.instance.
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.instance, 0, new CoroutineLambda(this, entry, null, (byte) 20), 2);
            }
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623976, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the provider to the view lifecycle owner removes the menu items when the view is
        // destroyed. They are added again on the next onCreateView.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        SiteBinding siteBinding = SiteBinding.inflate(inflater, container);
        KProperty property = delegates[0];
        ViewBindingDelegate holder = this.binding;
        // The binding is stored in the delegate first, so the getBinding call right after reads
        // this same instance.
        holder.binding = siteBinding;
        return this.getBinding().root;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_site_proxy_reset: {
                // settingsLazy is read only to force its creation; its value is not used.
                this.settingsLazy.getValue();
                Context context = this.requireContext();
                ValuePickerContent content = new ValuePickerContent(context, 1, 72, 1);
                // The color is resolved from the current theme's colorPrimary, falling back to 0
                // when the attribute is missing.
                int color = MaterialColors.getColor(context, R.attr.colorPrimary, 0);
                content.getValueView().setTextColor(color);
                final DialogBuilder builder = new DialogBuilder(this.requireContext(), 2131952558);
                builder.setTitleRes(2131886784);
                View root = content.view();
                builder.setView(root);
                // The OK listener is built from the picker content with tag 1, and cancel has no
                // listener.
                builder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(content, (byte) 1));
                builder.setNegativeButtonRes(android.R.string.cancel, null);
                builder.create().show();
                return true;
            }
            case R.id.action_site_proxy_reset_all: {
                Context context = this.requireContext();
                final DialogBuilder builder = new DialogBuilder(context, 2131952557);
                builder.setTitleRes(2131886672);
                builder.setMessageRes(2131886730);
                builder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 2));
                // Unlike the first action, this branch calls no create().show(); the builder is
                // passed last to FileUtils2.setNegativeButton.
                FileUtils2.setNegativeButton(builder, android.R.string.cancel, null);
                return true;
            }
            default:
                // Returning false lets the activity or other providers handle the item.
                return false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = this.getBinding().recyclerView;
        ReportSubmitHandler handler = new ReportSubmitHandler((byte) 13);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, handler);
        // The adapter exists only from here on; an onItemClick call before onViewCreated hits
        // the uninitialized check and throws.
        this.adapter = new ItemAdapter(this, (ShortcutRepository) this.repository.getValue(), AppHelpers.lifecycleScopeOf(this));
        LinearLayoutManager manager = new LinearLayoutManager(this.requireContext(), 1, false);
        this.getBinding().recyclerView.setLayoutManager(manager);
        // The divider takes its orientation from the manager, so the two stay in step if the
        // layout orientation changes.
        DividerDecoration decoration = new DividerDecoration(this.requireContext(), manager.getOrientation());
        decoration.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166307));
        decoration.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166307));
        this.getBinding().recyclerView.addItemDecoration(decoration);
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full layout on item changes.
        this.getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView list = this.getBinding().recyclerView;
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        list.setAdapter(itemAdapter);
        // The second coroutine, with tag 21, runs in the same lifecycle scope, with null passed as
        // its context argument.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineLambda((byte) 21, null, this), 3);
    }

    static {
        // The name and signature strings describe the binding property for the delegate that
        // getBinding reads.
        delegates = new KProperty[]{new PropertyReference1Impl(SiteFragment2.class, "binding", "getBinding()Ljp/example/berrybrowser/site_impl/databinding/FragmentSiteBinding;", 0)};
    }
}
