/*
 * Binds the views of layout multi_icon to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup finds a view. The binding keeps the root and five of
 * the children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/** View binding of layout multi_icon: one swipe action as a row with its direction icons. */
public final class MultiIconBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns. It is the same view that was passed to bind.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final LinearLayout iconLayout;
    public final MaterialButton button;
    public final ImageView icon;
    public final MaterialButton actionButton;

    public MultiIconBinding(ConstraintLayout root, TextView title, LinearLayout iconLayout, MaterialButton button,
            ImageView icon, MaterialButton actionButton) {
        this.root = root;
        this.title = title;
        this.iconLayout = iconLayout;
        this.button = button;
        this.icon = icon;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so the new view gets layout params made for parent. When
     * attachToParent is set, the root is then added to parent here, and either way bind checks the
     * children.
     */
    public static MultiIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multi_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiIconBinding bind(View rootView) {
        // id always holds the last id looked up. When a lookup returns null, the nested checks
        // fall through to the throw with that view's id. For example, a layout lacking iconImage4
        // passes the four earlier checks and reports iconImage4.
        int id = R.id.entryTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.layoutLocation;
            ImageView layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation != null) {
                id = R.id.iconImage2;
                ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
                if (iconImage2 != null) {
                    id = R.id.iconImage3;
                    ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
                    if (iconImage3 != null) {
                        id = R.id.iconImage4;
                        ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage4 != null) {
                            id = R.id.iconImage5;
                            ImageView iconImage5 = ViewBindings.findChildViewById(rootView, id);
                            if (iconImage5 != null) {
                                id = R.id.iconImage6;
                                ImageView iconImage6 = ViewBindings.findChildViewById(rootView, id);
                                if (iconImage6 != null) {
                                    id = R.id.iconImage7;
                                    ImageView iconImage7 = ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage7 != null) {
                                        id = R.id.iconImage8;
                                        ImageView iconImage8 = ViewBindings.findChildViewById(rootView, id);
                                        if (iconImage8 != null) {
                                            id = R.id.iconLayout;
                                            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (iconLayout != null) {
                                                id = R.id.iconSpacer;
                                                View iconSpacer = ViewBindings.findChildViewById(rootView, id);
                                                if (iconSpacer != null) {
                                                    id = R.id.inputEditText;
                                                    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                                                    if (button != null) {
                                                        id = R.id.icon;
                                                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                                        if (icon != null) {
                                                            id = R.id.itemButton;
                                                            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (actionButton != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view. The root is cast to ConstraintLayout, so a
                                                                // layout whose root is another view type throws
                                                                // ClassCastException here.
                                                                return new MultiIconBinding(
                                                                        (ConstraintLayout) rootView, title,
                                                                        iconLayout, button, icon, actionButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the first missing view into its
        // package:type/entry name for the message. The failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
