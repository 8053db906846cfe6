/*
 * Shows recent gesture events in a grid and opens the stroke editor for the event the user taps.
 * onCreateView inflates the layout, stores the binding in the delegate and registers the options
 * menu. onViewCreated then creates the adapter, sizes the grid from the window width and starts a
 * coroutine that collects history. Tapping a fling or under-action event launches
 * GestureStrokeActivity with that event's entry and template ids. The clear menu item empties the
 * view model's history, stamps it with the current time and submits an empty list. Because adapter
 * is only assigned in onViewCreated, the clear handler depends on that step having run first.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import jp.prideto.berrybrowser.R;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import jp.prideto.berrybrowser.gesture.ui.activity.GestureStrokeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;

public final class GestureHistoryFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Property metadata passed to the binding delegate whenever getBinding reads the binding.
     */
    public static final KProperty[] delegatedProperties = {new BindingProperty(GestureHistoryFragment.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/gesture/databinding/FragmentGestureHistoryBinding;")};
    public MultiTypeRecyclerAdapter adapter;
    /**
     * Resolved on first use in the clear handler, where it is cast to SessionItemList.
     */
    public final Lazy viewModel$delegate = FragmentUtils.lazy(1, new ViewModelInitializer(this, (byte) 8));
    public final ViewBindingDelegate bindingDelegate$delegate = PreferenceFactory.create(this);

    /**
     * Returns the binding that onCreateView stored in bindingDelegate, so it is valid only after
     * the view is created.
     */
    public final FragmentGestureHistoryBinding getBinding() {
        KProperty propertyAccessor = delegatedProperties[0];
        return (FragmentGestureHistoryBinding) bindingDelegate$delegate.getValue(this, propertyAccessor);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // The cast assumes the adapter delivers only RecentEvent items.
        RecentEvent event = (RecentEvent) item;
        // The fling and under-action branches build the same intent: the entry id, and the id of
        // the event's template, under the two GestureEntryActivity extra keys.
        if (event instanceof GestureFlingEvent) {
            int marker = GestureStrokeActivity.companionMarker;
            Context requireContext = requireContext();
            GestureFlingEvent gestureFlingEvent = (GestureFlingEvent) event;
            int entryId = gestureFlingEvent.entryId;
            int templateId = gestureFlingEvent.template.id;
            Intent intent = new Intent(requireContext, GestureStrokeActivity.class);
            intent.putExtra("GestureEntryActivity.extra.ENTRY_ID", entryId);
            intent.putExtra("GestureEntryActivity.extra.TEMPLATE_ID", templateId);
            startActivity(intent, null);
            return;
        }
        if (event instanceof UnderAction) {
            int marker = GestureStrokeActivity.companionMarker;
            Context requireContext = requireContext();
            UnderAction underAction = (UnderAction) event;
            int entryId = underAction.entryId;
            int templateId = underAction.template.id;
            Intent intent = new Intent(requireContext, GestureStrokeActivity.class);
            intent.putExtra("GestureEntryActivity.extra.ENTRY_ID", entryId);
            intent.putExtra("GestureEntryActivity.extra.TEMPLATE_ID", templateId);
            startActivity(intent, null);
            return;
        }
        // GestureNone is ignored. Any other event type goes to Failures.noWhenBranchMatched.
        if (event instanceof GestureNone) {
            return;
        }
        Failures.noWhenBranchMatched();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.fragment_gesture_history, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The menu provider is tied to the view lifecycle owner, so it is removed when the
            // view's lifecycle ends rather than the fragment's.
            activity.addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_gesture_history, viewGroup, false);
        // A null result means the inflated layout has no recycler_view child, which leads to the
        // error below.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            FragmentGestureHistoryBinding fragmentGestureHistoryBinding = new FragmentGestureHistoryBinding((FrameLayout) inflate, recyclerView);
            KProperty propertyAccessor = delegatedProperties[0];
            ViewBindingDelegate bindingDelegate = this.bindingDelegate$delegate;
            // The binding is written straight into the delegate, so the getBinding calls that
            // follow return this instance.
            bindingDelegate.binding = fragmentGestureHistoryBinding;
            View recyclerView2 = getBinding().recyclerView;
            // One dimension resource is used as equal padding on all four sides of the list.
            int padding = getResources().getDimensionPixelSize(2131166307);
            recyclerView2.setPadding(padding, padding, padding, padding);
            return getBinding().root;
        }
        // Raises an error that names the missing view's resource.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
        return null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.clear) {
            // History is cleared and timestamped before the adapter update, so the view model
            // reflects the cleared state when the empty list is committed.
            SessionItemList sessionItemList = (SessionItemList) this.viewModel$delegate.getValue();
            sessionItemList.history.clear();
            sessionItemList.getTimestampState().setValue(System.currentTimeMillis());
            MultiTypeRecyclerAdapter listAdapter = this.adapter;
            // adapter is still unset if this runs before onViewCreated, and this branch then
            // throws.
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ListCommitCallback callback = new ListCommitCallback(this, (byte) 0);
            listAdapter.submitList(EmptyList.INSTANCE, callback);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = getBinding().recyclerView;
        InsetsCallback insetsCallback = new InsetsCallback((byte) 29);
        // Registers an InsetsCallback to handle window insets for the list.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsCallback);
        this.adapter = new MultiTypeRecyclerAdapter(this, (byte) 6);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
        if (multiTypeRecyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(multiTypeRecyclerAdapter);
        // The window width is converted from pixels to dp to compute the column count.
        float widthDp = ViewUtilsKt.pxToDp(ViewUtilsKt.windowBounds(requireActivity()).width(), getResources().getDisplayMetrics());
        RecyclerView recyclerView3 = getBinding().recyclerView;
        requireContext();
        // The column count is (width dp - 32) / 90, with integer division. A 412 dp window gives
        // 380/90 = 4 columns; a 360 dp window gives 328/90 = 3.
        int spanCount = ((int) widthDp - 32) / 90;
        recyclerView3.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        // The history collection runs in the scope obtained from the view lifecycle owner rather
        // than the fragment.
        CoroutineLauncher.launch(LifecycleScopes.get(getViewLifecycleOwner()), null, 0, new CollectHistoryBlock(this, null, (byte) 1), 3);
    }
}
