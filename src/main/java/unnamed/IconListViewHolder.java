/*
 * Builds a row with a text label and a strip of eight icon slots, then fills it from data. The
 * constructor inflates the layout, looks up the label and the icon container, and adds the icons.
 * bindText and bindIcons may then be called repeatedly to show an action name and up to eight
 * direction icons. Unused slots are set GONE, so they take no space.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IconListViewHolder {
    public final ItemBinding iconListItem;
    public final Context context;
    public final ArrayList icons;

    public IconListViewHolder(Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        View inflated = from.inflate(2131494394, null, false);
        // id always holds the ID currently being looked up, so a failed lookup reports that exact
        // view.
        int id = 2131296327;
        TextView textView = (TextView) ViewFinder.findView(inflated, 2131296327);
        if (textView != null) {
            id = 2131297775;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflated, 2131297775);
            if (linearLayout != null) {
                this.iconListItem = new ItemBinding((ConstraintLayout) inflated, textView, linearLayout, (byte) 11);
                this.icons = new ArrayList();
                // Every icon is 24dp square with 4dp left and right margins, and the existing top
                // and bottom margins are kept. The one params object is passed to all eight
                // addView calls.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewUtils.dpToPx(24), ViewUtils.dpToPx(24));
                layoutParams.setMargins(ViewUtils.dpToPx(4), layoutParams.topMargin, ViewUtils.dpToPx(4), layoutParams.bottomMargin);
                for (id = 0; id < 8; id++) {
                    IconImageView iconImageView = new IconImageView(this.context);
                    iconImageView.setImageTintList(this.context.getColorStateList(17170443));
                    ((LinearLayout) this.iconListItem.secondView).addView(iconImageView, layoutParams);
                    this.icons.add(iconImageView);
                }
                // Binding an empty list and a null action hides every icon and the label until
                // real data arrives.
                bindIcons(CollectionsKt.emptyList());
                bindText(null);
                return;
            }
        }
        ThrowHelper.raise("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
        throw null;
    }

    public final void bindText(Action actionData) {
        ItemBinding itemBinding = this.iconListItem;
        if (actionData != null) {
            Action action = (Action) actionData;
            // Default actions are treated like null: the text is cleared and alpha is set to 0,
            // which hides the label while it keeps its place in the layout.
            if (!action.isDefault()) {
                ((TextView) itemBinding.firstView).setText(action.getName());
                ((TextView) this.iconListItem.firstView).setAlpha(1.0f);
                return;
            }
        }
        ((TextView) itemBinding.firstView).setText(null);
        ((TextView) this.iconListItem.firstView).setAlpha(0.0f);
    }

    public final void bindIcons(List<? extends Direction> list) {
        Iterator it = this.icons.iterator();
        int index = 0;
        while (it.hasNext()) {
            // nextIndex is saved first because index is reused below to hold the drawable
            // resource. A null entry sets the slot GONE (8). List entries beyond the eighth are
            // never read.
            int nextIndex = index + 1;
            IconImageView iconImageView = (IconImageView) it.next();
            Direction direction = (Direction) CollectionUtils2.getOrNull(index, list);
            if (direction == null) {
                iconImageView.setVisibility(8);
            } else {
                iconImageView.setVisibility(0);
                switch (direction.ordinal()) {
                    case 0:
                        index = 2131230932;
                        break;
                    case 1:
                        index = 2131230928;
                        break;
                    case 2:
                        index = 2131230925;
                        break;
                    case 3:
                        index = 2131230929;
                        break;
                    default:
                        // An ordinal outside 0 to 3 reaches throwNoWhenBranch, and the return
                        // after it leaves any later slots untouched.
                        InsetsHandler.throwNoWhenBranch();
                        return;
                }
                iconImageView.setImageResource(index);
            }
            index = nextIndex;
        }
    }
}
