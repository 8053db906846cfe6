/*
 * View binding that holds a ConstraintLayout root, a floating action button and a RecyclerView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListViewBinding implements ViewBinding {
	public final ConstraintLayout layout;
	public final FloatingActionButton fab;
	public final RecyclerView recyclerView;
	public final int viewType;

	public ListViewBinding(ConstraintLayout dummy, FloatingActionButton dummy2, RecyclerView dummy3, int dummy4) {
		this.viewType = dummy4;
		layout = dummy;
		fab = dummy2;
		recyclerView = dummy3;
	}

	@Override
	public final View getRoot() {
		// Every viewType value, 0 included, returns the layout, so the stored type never changes
		// the root.
		switch (viewType)  {
			case 0:
			default:
			return this.layout;
		}
	}
}
