// The custom-icon action editor's two selection rows (EditDialogPresenter), under the name it creates them by.
// (holder, context, views) picks the action: the same click as ActionClickListener3 kind 1 (an ActionDialogFragment
// whose answer ActionViewBinder binds). (context, holder, views) picks the icon: SelectIconActivity is launched
// through the editor's listener, and ActionViewBinder's launch form reads the chosen icon back (ActionListener's
// onActionResult with ComponentHolder3 kind 7, as the editor opens ActionListActivity).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity;
import kotlin.jvm.internal.Ref;

public final class SelectionClickListener implements View.OnClickListener {
    public final boolean pickIcon;
    public final ActionContext context;
    public final Ref.ObjectRef holder;
    public final ActionViews views;

    /** The action row: the holder keeps the chosen action. */
    public SelectionClickListener(Ref.ObjectRef actionHolder, ActionContext context, ActionViews views) {
        this.pickIcon = false;
        this.holder = actionHolder;
        this.context = context;
        this.views = views;
    }

    /** The icon row: the holder keeps the chosen icon's name. */
    public SelectionClickListener(ActionContext context, Ref.ObjectRef iconHolder, ActionViews views) {
        this.pickIcon = true;
        this.context = context;
        this.holder = iconHolder;
        this.views = views;
    }

    @Override
    public final void onClick(View view) {
        if (!pickIcon) {
            new ActionClickListener3(holder, context, views, (byte) 1).onClick(view);
            return;
        }
        Intent intent = new Intent((Context) context.context, SelectIconActivity.class);
        ((ActionListener) context.listener).onActionResult(new ComponentHolder3(intent, new ActionViewBinder(context, holder, views), (byte) 7));
    }
}
