package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to a list after a full item replacement that ran without animation: kind 1 gives the
 * list back its default item animator, so later changes animate again.
 */
public final class RecyclerPostAction implements Runnable {
    public final RecyclerView list;
    public final byte kind;

    public RecyclerPostAction(RecyclerView list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        list.setItemAnimator(new DefaultItemAnimator());
    }
}
