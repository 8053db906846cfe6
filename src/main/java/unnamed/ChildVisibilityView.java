// Named only by ViewLayoutListener's mode-1 constructor, which no file calls; members from that branch (a view that is
// handed each visible child after a layout).
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ChildVisibilityView extends View {
    public ChildVisibilityView(Context context) {
        super(context);
    }

    public abstract void d(View child);
}
