/*
 * Groups four views for a header, list and footer screen: a ConstraintLayout root, two FrameLayout
 * containers around a RecyclerView, with the root given out as the binding's root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final FrameLayout headerContainer;
	public final RecyclerView recyclerList;
	public final FrameLayout footerContainer;

	/**
	 * Only stores the given views; it does no inflation or lookup, so the caller supplies views
	 * already taken from the layout.
	 */
	public ListContainerBinding(ConstraintLayout constraintLayout, FrameLayout headerLayout, RecyclerView recyclerView, FrameLayout footerLayout) {
		this.rootLayout = constraintLayout;
		this.headerContainer = headerLayout;
		this.recyclerList = recyclerView;
		this.footerContainer = footerLayout;
	}

	/**
	 * Returns the ConstraintLayout root, not any of the child views.
	 */
	@Override
	public final View getRoot() {
		return this.rootLayout;
	}
}
