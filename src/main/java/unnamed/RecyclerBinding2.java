/*
 * View binding holding a ConstraintLayout root and the RecyclerView inside it, created by
 * inflating a layout and looking the list up by id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(ConstraintLayout constraintLayout, RecyclerView recyclerView, int i) {
        this.variant = i;
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller adds the root to the container.
        View inflate = inflater.inflate(2131493298, container, false);
        int i = 2131297095;
        RecyclerView found = (RecyclerView) DurationFactory.findViewById(inflate, 2131297095);
        // A missing list view throws NullPointerException naming the resource instead of producing
        // a partial binding.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return new RecyclerBinding2((ConstraintLayout) inflate, found, 1);
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the variant, which inflate sets to 1, never changes
        // the result.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
