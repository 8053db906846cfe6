// Stands for androidx.recyclerview.widget.RecyclerView.LayoutManager (thin join: SavedState reads its nested state with this class's loader).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Anchor extends RecyclerView.LayoutManager {
}
