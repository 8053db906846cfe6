// Stands for FabListBinding (the fragment_list view binding: root, add button, list) under the renamed
// members AdBlockListFragment reads: m = root, n = fab, o = recyclerView, a = inflate.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AdBlockListBinding implements ViewBinding {
    public final FabListBinding binding;
    public final ConstraintLayout m;
    public final FloatingActionButton n;
    public final RecyclerView o;

    public AdBlockListBinding(FabListBinding binding) {
        this.binding = binding;
        this.m = binding.root;
        this.n = binding.fab;
        this.o = binding.recyclerView;
    }

    public static AdBlockListBinding a(LayoutInflater inflater, ViewGroup parent) {
        return new AdBlockListBinding(FabListBinding.inflate(inflater, parent));
    }

    @Override
    public final View getRoot() {
        return this.m;
    }
}
