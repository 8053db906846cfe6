/*
 * Fragment that shows a grid of icons and returns the user's choice to its host activity.
 * onCreateView inflates the layout, stores the binding in bindingDelegate and registers this as a
 * menu provider. onViewCreated then sizes a grid to the screen width, attaches the adapter and
 * starts IconListLoader. A click on an icon, or the nowhere menu item, sends a RESULT_OK intent
 * with a name and a resource id through the listener and finishes the activity. Both paths do
 * nothing when the listener resolves to null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.app.Activity;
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

import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import androidx.core.view.ViewCompat;
import jp.prideto.berrybrowser.R;
import androidx.core.view.MenuProvider;

public final class SelectIconFragment extends Fragment implements MenuProvider, ItemActionListener {
	public MultiTypeRecyclerAdapter adapter;
	/**
	 * Resolved on each use through properties[0] and may be null.
	 */
	public final PropertyDelegate listener;
	/**
	 * Empty until onCreateView stores the binding, so getBinding works only after that.
	 */
	public final ViewBindingDelegate bindingDelegate;

	/**
	 * Index 0 is the listener property key and index 1 is the binding property key. The getters
	 * and onCreateView pass these to the delegates.
	 */
	public static final KProperty[] properties = {new PropertyReference1Impl(SelectIconFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/icon/ui/fragment/SelectIconFragment$Listener;", 0), new PropertyReference1Impl(SelectIconFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/icon/databinding/FragmentSelectIconBinding;", 0)};

	public SelectIconFragment() {
		Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		KClass createClass = ReflectionHelper.createClass(IconSelectionListener.class);
		this.listener = new PropertyDelegate(this, createClass, (byte) 0);
		this.bindingDelegate = PreferenceFactory.create(this);
	}

	public final RecyclerBinding getBinding() {
		KProperty[] propertyAccessorArr = properties;
		return (RecyclerBinding) this.bindingDelegate.getValue(this, propertyAccessorArr[1]);
	}

	@Override
	public final void onItemClick(int i, Object obj) {
		IconItem iconItem = (IconItem) obj;
		KProperty[] propertyAccessorArr = properties;
		IconSelectionListener listener = (IconSelectionListener) this.listener.getValue(this, propertyAccessorArr[0]);
		if (listener != null) {
			// Hand the chosen icon back to the calling activity
			Activity activity = (SelectIconActivity) listener;
			Intent intent = new Intent();
			intent.putExtra("SelectIconResourceContract.extra.NAME", iconItem.entryName);
			intent.putExtra("SelectIconResourceContract.extra.RESOURCE_ID", iconItem.resourceId);
			// -1 is Activity.RESULT_OK. The extras use the same keys as the no-icon result in
			// onMenuItemSelected.
			activity.setResult(-1, intent);
			activity.finish();
		}
	}

	@Override
	public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.icon_picker_menu, menu);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		// Tied to the view lifecycle, so the menu is removed when the view is destroyed and added
		// again when it is recreated.
		requireActivity().addMenuProvider(this, getViewLifecycleOwner());
		View inflate = layoutInflater.inflate(R.layout.fragment_select_icon, viewGroup, false);
		RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewOrNull(inflate, R.id.recycler_view);
		if (recyclerView != null) {
			KProperty[] propertyAccessorArr = properties;
			KProperty propertyAccessor = propertyAccessorArr[1];
			RecyclerBinding recyclerBinding = new RecyclerBinding((FrameLayout) inflate, recyclerView);
			ViewBindingDelegate fragmentViewBinding = this.bindingDelegate;
			fragmentViewBinding.getClass();
			// Stored before the getBinding call on the next line, which reads it back through
			// properties[1].
			fragmentViewBinding.binding = recyclerBinding;
			return getBinding().root;
		}
		// A layout without recycler_view stops here with a message naming the missing id.
		ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
		return null;
	}

	@Override
	public final boolean onMenuItemSelected(MenuItem menuItem) {
		// Other items return false, so they are left to any other menu handler.
		if (menuItem.getItemId() != R.id.nowhere) {
			return false;
		}
		KProperty[] propertyAccessorArr = properties;
		IconSelectionListener listener = (IconSelectionListener) this.listener.getValue(this, propertyAccessorArr[0]);
		if (listener != null) {
			// Report that no icon was chosen
			Activity activity = (SelectIconActivity) listener;
			Intent intent = new Intent();
			// "_blank" with resource id 0 tells the host that no icon was chosen.
			intent.putExtra("SelectIconResourceContract.extra.NAME", "_blank");
			intent.putExtra("SelectIconResourceContract.extra.RESOURCE_ID", 0);
			activity.setResult(-1, intent);
			activity.finish();
		}
		return true;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		RecyclerView recyclerView = getBinding().recyclerView;
		ReportSubmitHandler reportSubmitHandler = new ReportSubmitHandler((byte) 6);
		ViewCompat.setOnApplyWindowInsetsListener(recyclerView, reportSubmitHandler);
		this.adapter = new MultiTypeRecyclerAdapter(this, (byte) 7);
		// Converts the screen width to dp for the column count.
		float pxToDp = ViewUtilsKt.pxToDp(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics());
		// The column count is (dp - 32) / 60 with integer division. A 392 dp width gives 360 / 60
		// = 6 columns, and 420 dp gives 388 / 60 = 6.
		getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), ((int) pxToDp - 32) / 60));
		getBinding().recyclerView.setHasFixedSize(true);
		RecyclerView recyclerView2 = getBinding().recyclerView;
		MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
		// The adapter was assigned a few lines above, so this check passes here.
		if (multiTypeRecyclerAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView2.setAdapter(multiTypeRecyclerAdapter);
		// Launched last, after the layout manager and adapter are attached to the list.
		Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new IconListLoader(this), 3);
	}
}
