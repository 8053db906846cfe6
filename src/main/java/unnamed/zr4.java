// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver; a-g are its callbacks in declaration order (e takes a move's two positions).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class zr4 extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    public void b(int positionStart, int itemCount) {
    }

    public void c(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount);
    }

    public void d(int positionStart, int itemCount) {
    }

    public void e(int fromPosition, int toPosition) {
    }

    public void f(int positionStart, int itemCount) {
    }

    public void g() {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        b(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        c(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        e(fromPosition, toPosition);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        f(positionStart, itemCount);
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        g();
    }
}
