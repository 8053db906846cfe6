/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout and passes expand and
 * collapse events straight to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements ActionViewListener
{
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(final View collapsibleView)
    {
        super(collapsibleView.getContext());
        // The cast throws ClassCastException for a view that lacks that interface, before the view
        // is added.
        this.collapsibleView = (CollapsibleActionView)collapsibleView;
        addView(collapsibleView);
    }

    @Override
    public final void onActionViewCollapsed()
    {
        collapsibleView.onActionViewCollapsed();
    }

    @Override
    public final void onActionViewExpanded()
    {
        collapsibleView.onActionViewExpanded();
    }
}
