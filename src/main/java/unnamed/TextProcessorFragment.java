/*
 * Fragment that shows a RecyclerView list with a floating action button and an options menu, built
 * on the FabListBinding inflated in onCreateView. onViewCreated applies insets, sets the layout
 * manager, divider and adapter, and then starts a TextProcessorCollector coroutine on the
 * lifecycle scope. Item clicks and the menu's single action both ask for confirmation through an
 * alert dialog before handing off to a click listener. The view model and other dependencies come
 * from lazy values created in the constructor, and an activity result launcher is registered there
 * as well.
 */
package unnamed;
import androidx.core.view.MenuProvider;
import androidx.activity.result.ActivityResultLauncher;

import androidx.core.view.ViewCompat;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.WeakHashMap;

public final class TextProcessorFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Descriptor for the binding delegate; getBinding reads index 0.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{new BindingProperty(TextProcessorFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/browser_text/databinding/FragmentTextProcessorBinding;")};

    public final LazyValue lazyDependency;
    public MultiTypeRecyclerAdapter adapter;
    public final ActivityResultLauncher activityLauncher;
    public final ViewBindingDelegate bindingDelegate;
    public final LazyValue viewModelLazy;

    public TextProcessorFragment() {
        super();
        // Each lazy value gets a KoinTripleProvider with its own kind byte: 0, 1 and 2.
        this.lazyDependency = ViewUtils.createDataStoreDelegate(1, new KoinTripleProvider(this, (byte) 0));
        LazyValue settingsRepo = ViewUtils.createDataStoreDelegate(1, new KoinTripleProvider(this, (byte) 1));
        this.viewModelLazy = ViewUtils.createDataStoreDelegate(1, new KoinTripleProvider(this, (byte) 2));
        // registerForActivityResult has to be called before the fragment is created, which is why
        // it happens in the constructor. The second lazy value is resolved right away to supply
        // the first argument.
        this.activityLauncher = (ActivityResultLauncher) this.registerForActivityResult((SettingsStore4) settingsRepo.getValue(), new ResultCallbackHandler(this, (byte) 20));
        this.bindingDelegate = PreferenceFactory.createDelegate(this);
    }

    /**
     * Returns a usable binding only after onCreateView has stored one in the delegate.
     */
    public FabListBinding getBinding() {
        FabListBinding binding = (FabListBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
        return binding;
    }

    public TextProcessorViewModel getViewModel() {
        return (TextProcessorViewModel) viewModelLazy.getValue();
    }

    public void launchCollection() {
        kotlinx.coroutines.CoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
        Utils2.startCoroutineWithDefaults(scope, null, 0, new TextProcessorCollector(this, null, (byte) 2), 3);
    }

    /**
     * The filter is cast to ActivityInfoSource. Only OK passes the fragment and that entry on to
     * DialogClickListener2.
     */
    @Override
    public final void onItemClick(int pos, Object filter) {
        ActivityInfoSource info = (ActivityInfoSource) filter;
        Context context = this.requireContext();
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952557);
        builder.setTitleRes(2131886675);
        builder.setMessageRes(2131886730);
        builder.setPositiveButtonRes(android.R.string.ok, new DialogClickListener2(TextProcessorFragment.this, info, (byte) 24));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        builder.create().show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623983, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view's lifecycle owner, so the menu goes away along with the
        // view.
        requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
        View view = inflater.inflate(2131493345, container, false);
        // idx tracks the view being sought, so the failure message names the one that is missing.
        int idx = 2131296705;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findRequiredView(view, 2131296705);
        if (fab != null) {
            idx = 2131297610;
            RecyclerView rv = (RecyclerView) ViewFinder.findRequiredView(view, 2131297610);
            if (rv != null) {
                FabListBinding newBinding = new FabListBinding((ConstraintLayout) view, fab, rv);
                KProperty accessor = delegatedProperties[0];
                ViewBindingDelegate holder = this.bindingDelegate;
                holder.getClass();
                // Stores the new binding directly in the delegate's field, and getBinding then
                // returns it with root as the inflated layout.
                holder.binding = newBinding;
                return getBinding().root;
            }
        }

        Failures.fail("Missing required view with ID: " + view.getResources().getResourceName(idx));
        return null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Only this one item ID is handled. Returning false lets other menu providers handle the
        // rest.
        if (item.getItemId() == 2131296541) {
            Context context = this.requireContext();
            AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952557);
            builder.setTitleRes(2131886672);
            builder.setMessageRes(2131886730);
            builder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(TextProcessorFragment.this, (byte) 8));
            FileUtils2.applyNegativeButtonRes(builder, android.R.string.cancel, null);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Requests insets on the root, and gives the list and the button separate inset listeners,
        // kinds 26 and 27.
        androidx.core.view.ViewCompat.requestApplyInsets(getBinding().root);
        RecyclerView recyclerView = getBinding().recyclerView;
        ReportSubmitHandler handler = new ReportSubmitHandler((byte) 26);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, handler);
        FloatingActionButton fab = getBinding().fab;
        handler = new ReportSubmitHandler((byte) 27);
        ViewCompat.setOnApplyWindowInsetsListener(fab, handler);
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layout = new LinearLayoutManager(this.requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(layout);
        // Insets the divider by the same dimension at both start and end.
        DividerDecoration spacing = new DividerDecoration(this.requireContext(), layout.getOrientation());
        int gap = this.getResources().getDimensionPixelSize(2131166307);
        spacing.setDividerInsetStart(gap);
        gap = this.getResources().getDimensionPixelSize(2131166307);
        spacing.setDividerInsetEnd(gap);
        getBinding().recyclerView.addItemDecoration(spacing);
        adapter = new MultiTypeRecyclerAdapter(TextProcessorFragment.this);
        // Fixed size tells the RecyclerView that content changes do not alter its own size, so it
        // can skip some layout passes.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView adapterTarget = getBinding().recyclerView;
        MultiTypeRecyclerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            RuntimeChecks.throwUninitialized("adapter");
            throw null;
        }

        adapterTarget.setAdapter(currentAdapter);
        getBinding().fab.setOnClickListener(new DispatchClickListener(TextProcessorFragment.this, (byte) 28));
        // Collection starts last, once the adapter is attached to the list.
        launchCollection();
    }
}
