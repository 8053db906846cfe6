package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a container, three buttons, a title and webSearchButton. fourthButton
 * holds the view with id webSearchButton.
 */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final  MaterialButton thirdButton;
    public final TextView titleView;
    public final MaterialButton fourthButton;

    public DialogBinding(ConstraintLayout rootView,
                          MaterialButton firstButton, MaterialButton secondButton,
                          MaterialButton thirdButton, TextView textView,
                          MaterialButton fourthButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = textView;
        this.fourthButton = fourthButton;

    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        View inflate = inflater.inflate(2131494397, null, false);
        // i always holds the id being checked, so the report below names the first view that is
        // missing.
        int i = R.id.container;
        // The container must exist but is not kept in the binding.
        if (((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
            i = R.id.firstButton;
            MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.firstButton);
            if (firstButton != null) {
                i = R.id.secondButton;
                MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.secondButton);
                if (secondButton != null) {
                    i = R.id.thirdButton;
                    MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.thirdButton);
                    if (thirdButton != null) {
                        i = R.id.title;
                        TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView != null) {
                            i = R.id.webSearchButton;
                            MaterialButton fourthButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.webSearchButton);
                            if (fourthButton != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return new DialogBinding((ConstraintLayout)inflate, firstButton, secondButton, thirdButton, textView, fourthButton);
                            }
                        }
                    }
                }


            }
        }

        // When any view is missing, this reports the error and returns null, so callers must
        // handle a null binding.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    // Named only by TextViewConfigurer (its creator, ActionClickListener3 kind 0, is made by no file); members from those calls.
    /** The page header's URL and title texts that TextViewConfigurer lets wrap; set by no file. */
    public TextView urlText;
    public TextView titleText;

    // Named only by ActionClickListener3 kind 0 (made by no file); members from that call: the row it clears the click
    // listener of and the two texts it posts TextViewConfigurer on. Set by no file.
    public View root;
    public View label;
    public View input;
}
