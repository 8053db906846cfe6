// Stands for DragRunnable under the name TabSwitcherDialog uses (R8's merged 400 ms drag runnable; its kind 17).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class o5 extends DragRunnable {
    public o5(RecyclerView.ViewHolder holder, Object page, byte kind, boolean flag) {
        super(holder, page, kind, flag);
    }
}
