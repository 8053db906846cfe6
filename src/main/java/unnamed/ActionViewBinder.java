/*
 * Fills two label-and-icon rows: a Bundle carrying an "ACTION" parcelable fills the primary row,
 * and a result resolved from an Intent and request code fills the secondary row. Both paths write
 * into the shared state holder before updating the views, so the holder keeps whichever arrived
 * last, an Action or a result target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Ref;

public final class ActionViewBinder implements ActionCallback, ActivityLauncher2 {
    public final Ref.ObjectRef state;
    public final ActionViews views;
    public final ActionContext context;

    /**
     * Both constructors store the same three references; only the argument order differs.
     */
    public ActionViewBinder(Ref.ObjectRef holder, ActionViews views, ActionContext ctx) {
        this.state = holder;
        this.views = views;
        this.context = ctx;
    }

    public ActionViewBinder(ActionContext ctx, Ref.ObjectRef holder, ActionViews views) {
        this.context = ctx;
        this.state = holder;
        this.views = views;
    }

    @Override
    public final void onBundleLoaded(Bundle bundle) {
        ActionViews views = this.views;
        TextView textView = (TextView) views.primaryLabel;
        ImageView iconView = (ImageView) views.primaryIcon;
        Context context = (Context) this.context.context;

        // A missing "ACTION" entry gives null, and the method then returns without touching the
        // holder or the views.
        Action actionData = (Action) (Parcelable) BundleUtil.getParcelable(bundle, "ACTION", Action.class);
        ValueWrapper wrapper;
        if (actionData == null) {
            wrapper = null;
        } else {
            wrapper = new ValueWrapper(actionData);
        }

        if (wrapper == null) {
            return;
        }

        Action resolvedData = (Action) wrapper.value;
        this.state.element = resolvedData;

        Action resolvedAction = (Action) resolvedData;

        // Update UI
        if (resolvedAction.hasNoIcon()) {
            // With no icon, the icon view is removed from layout and cleared, and a fixed string
            // resource replaces the label.
            iconView.setVisibility(View.GONE);
            iconView.setImageDrawable(null);
            textView.setText(context.getString(R.string.title_action_open_brwoser));
        } else {
            iconView.setVisibility(View.VISIBLE);
            // Icon and label are read back from the holder, which was just set to this same
            // action.
            iconView.setImageDrawable(((Action) this.state.element).getIcon(context.getResources()));
            textView.setText(((Action) this.state.element).getLabel(context.getResources()));
        }
    }

    /** ActionCallback's selection hook: this binder answers only through the picked action's Bundle (no file shows more). */
    @Override
    public final void onAction(SelectionEvent2 event) {
    }

    @Override
    public final void launch(Intent intent, int i) {
        ActionViews views = this.views;
        TextView textView = (TextView) views.secondaryLabel;
        ImageView iconView = (ImageView) views.secondaryIcon;
        ActionContext actionContext = this.context;

        // The history store is cast to a parser that turns the Intent and request code into a
        // result; null leaves the holder and the row as they were.
        IntentResult result = (IntentResult) ((IntentResultParser) actionContext.historyStore).resolve(intent, i);

        if (result == null) return;

        this.state.element = result.target;

        // The "_blank" target shows the new-tab title with no icon; any other target shows its
        // icon resource and the target text itself.
        if (result.target.equals("_blank")) {
            iconView.setVisibility(View.GONE);
            iconView.setImageDrawable(null);
            textView.setText(((Context) actionContext.context).getString(R.string.title_open_new_tab));
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(result.iconRes);
            textView.setText((CharSequence) this.state.element);
        }
    }
}
