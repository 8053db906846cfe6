// Stands for com.google.android.material.divider.MaterialDividerItemDecoration (Material 1.14).
package unnamed;

import android.content.Context;

import com.google.android.material.divider.MaterialDividerItemDecoration;

/**
 * Adds no behaviour of its own: orientation goes straight to the Material divider decoration,
 * which draws dividers between RecyclerView items.
 */
public class DividerDecoration extends MaterialDividerItemDecoration {
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
