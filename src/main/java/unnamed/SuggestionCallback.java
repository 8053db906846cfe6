package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs when an adapter of SearchDialogFragment2 has committed a new suggestion list: scrolls the
 * list to its first row. The kind (2 to 6, one per adapter) only tells the instances apart.
 */
public final class SuggestionCallback implements Runnable {
    public final byte kind;
    public final RecyclerView recyclerView;

    public SuggestionCallback(RecyclerView recyclerView, byte kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        this.recyclerView.scrollToPosition(0);
    }
}
