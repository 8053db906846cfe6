package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.prideto.berrybrowser.R;

/**
 * View binding that several layouts share; kind tells which. Kind 2 is the third-party-cookies
 * screen (root, add button, group, option rows layout, exception list), built by the activity.
 * bind(row) binds an action row (layout action_row): the card itself, its icon, title, subtitle
 * and button. The action dialog reads the row's title as message.
 */
public class ActionViews implements ViewBinding {
    public final byte kind;
    public final View root;
    public final View button;
    public View group;
    public View itemsLayout;
    public View recyclerView;
    public View card;
    public View icon;
    public View title;
    public View message;
    public View subtitle;
    /** Kind 3, the site info dialog (SiteDialogBinding): the cookie count line whose clear button is [button]. */
    public View countText;
    /** Kind 3: the site data row's remove button and its size line (ActionClickListener3 kind 6). */
    public View primary;
    public View secondary;
    /** Kind 1, the page-scroll action's dialog: the same four views under that dialog's names. */
    public View checkbox;
    public View dropdown;
    public View startInput;
    public View endInput;

    /** The custom icon action's editor (EditDialogPresenter): the action row and the icon row, each with its content, image and label. */
    public View actionSelectionContent;
    public View iconSelectionImage;
    public View actionSelectionLabel;
    public View actionSelectionImage;
    public View iconSelectionContent;
    public View iconSelectionLabel;
    /**
     * The custom-icon editor's rows under the names its answer binder (ActionViewBinder) reads: primary = the action
     * row (label, image; the action picked in ActionDialogFragment), secondary = the icon row (the icon picked in
     * SelectIconActivity).
     */
    public View primaryLabel;
    public View primaryIcon;
    public View secondaryLabel;
    public View secondaryIcon;

    public ActionViews(ConstraintLayout root, View actionSelectionContent, View iconSelectionImage, View actionSelectionLabel,
            View actionSelectionImage, View iconSelectionContent, View iconSelectionLabel) {
        this(root, null, null, null, null, (byte) 0);
        this.actionSelectionContent = actionSelectionContent;
        this.iconSelectionImage = iconSelectionImage;
        this.actionSelectionLabel = actionSelectionLabel;
        this.actionSelectionImage = actionSelectionImage;
        this.iconSelectionContent = iconSelectionContent;
        this.iconSelectionLabel = iconSelectionLabel;
        this.primaryLabel = actionSelectionLabel;
        this.primaryIcon = actionSelectionImage;
        this.secondaryLabel = iconSelectionLabel;
        this.secondaryIcon = iconSelectionImage;
    }

    public ActionViews(ConstraintLayout root, View button, View group, View itemsLayout, View recyclerView, byte kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.group = group;
        this.itemsLayout = itemsLayout;
        this.recyclerView = recyclerView;
        this.checkbox = button;
        this.dropdown = group;
        this.startInput = itemsLayout;
        this.endInput = recyclerView;
    }

    /** Kind 3, the site info dialog's body (SiteDialogBinding): ClickListener kind 17 reads its cookie clear button and count, ActionClickListener3 kind 6 its site data remove button and size. */
    protected ActionViews(View root, View button, View countText, View primary, View secondary) {
        this.kind = 3;
        this.root = root;
        this.button = button;
        this.countText = countText;
        this.primary = primary;
        this.secondary = secondary;
    }

    private ActionViews(MaterialCardView card, View icon, View title, View subtitle, MaterialButton button) {
        this.kind = 0;
        this.root = card;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.message = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    public static ActionViews bind(View view) {
        int id = R.id.actionRowIcon;
        View icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.actionRowTitle;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.actionRowSubtitle;
                View subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.actionRowButton;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        return new ActionViews((MaterialCardView) view, icon, title, subtitle, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The action row that SharedStateHolder.bind binds (card, image, title, subtitle, button by its ids), as ActionDialog reads it. */
    public static ActionViews ofActionRow(View card) {
        return new ActionViews((MaterialCardView) card, card.findViewById(2131296799), card.findViewById(2131296608),
                card.findViewById(2131296612), (MaterialButton) card.findViewById(2131297064));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    // Named only by DialogClickListener2 kind 15 that no file creates; members from those calls.
    /** SpeedDialExplorerActivity's button image that kind 15 clears (no file binds it). */
    public View clearButton;
}
