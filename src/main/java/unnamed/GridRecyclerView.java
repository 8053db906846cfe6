// Stands for androidx.recyclerview.widget.RecyclerView under its shrunk member name m0 = scrollToPosition (GUESS from
// DispatchCallback2 kind 24, which calls m0(0) to return a grid to the top).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void m0(int position) {
        scrollToPosition(position);
    }
}
