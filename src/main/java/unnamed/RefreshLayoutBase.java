// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (GestureRefreshLayout's base).
package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayoutBase extends SwipeRefreshLayout {
    public RefreshLayoutBase(Context context) {
        super(context);
    }

    /** setOnRefreshListener under the name GestureRefreshLayout calls. */
    public final void setOnRefreshGestureListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }
}
