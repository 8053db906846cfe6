/*
 * Holds the address bar's child views after inflating its layout, so callers reach each one
 * through a typed field instead of looking it up by ID. inflate builds the layout with no parent
 * and looks up each required child in a fixed order. If all are found it hands them to the
 * constructor; otherwise it reports the resource name of the first ID that was not found. A few
 * getters, and the input field, expose some of these views under a second name.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.view.PlainEditText;

public final class AddressBarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout container;

    public final ImageView icon;

    public final ImageView clearIcon;

    public final ImageView menuIcon;

    public final ImageView micIcon;

    public final PlainEditText urlInput;
    /** urlInput under the name SearchDialogFragment focuses and selects it by. */
    public final PlainEditText input;

    public final ImageView secureIcon;

    public final MaterialButton submitButton;

    /**
     * The parameter order differs from the order the fields are declared in, so inflate must pass
     * the views in exactly this order: icon, urlInput, clearIcon, micIcon, container, secureIcon,
     * menuIcon, submitButton.
     */
    public AddressBarBinding(ConstraintLayout root, ImageView icon,
                             PlainEditText urlInput, ImageView clearIcon,
                             ImageView micIcon, FrameLayout container,
                             ImageView secureIcon, ImageView menuIcon,
                             MaterialButton submitButton) {
        this.root = root;
        this.icon = icon;
        this.urlInput = urlInput;
        // input and urlInput hold the same view object, so anything done through one is seen
        // through the other.
        this.input = urlInput;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.container = container;
        this.secureIcon = secureIcon;
        this.menuIcon = menuIcon;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AddressBarBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root is not yet in
        // any hierarchy. Its top view must be a ConstraintLayout, because the return below casts
        // it to one.
        View rootView = inflater.inflate(2131493791, null, false);
        // id is set before each lookup, so at the fall-through it still holds the ID of the lookup
        // that failed. For example, if icon and urlInput are found but clearIcon is not, id ends
        // up holding the clearIcon ID, and the message names that view.
        int id;
        id = 2131296380;
        ImageView iconNew = (ImageView) ViewFinder.findChildView(rootView, 2131296380);
        if (iconNew != null) {
            id = 2131296670;
            PlainEditText urlInputNew = (PlainEditText) ViewFinder.findChildView(rootView, 2131296670);
            if (urlInputNew != null) {
                id = 2131296698;
                ImageView clearIconNew = (ImageView) ViewFinder.findChildView(rootView, 2131296698);
                if (clearIconNew != null) {
                    id = 2131296699;
                    ImageView micIconNew = (ImageView) ViewFinder.findChildView(rootView, 2131296699);
                    if (micIconNew != null) {
                        id = 2131297372;
                        FrameLayout containerNew = (FrameLayout) ViewFinder.findChildView(rootView, 2131297372);
                        if (containerNew != null) {
                            id = 2131297373;
                            ImageView secureIconNew = (ImageView) ViewFinder.findChildView(rootView, 2131297373);
                            if (secureIconNew != null) {
                                id = 2131297374;
                                ImageView menuIconNew = (ImageView) ViewFinder.findChildView(rootView, 2131297374);
                                if (menuIconNew != null) {
                                    id = 2131297885;
                                    MaterialButton submitButtonNew = (MaterialButton) ViewFinder.findChildView(rootView, 2131297885);
                                    if (submitButtonNew != null) {
                                        return new AddressBarBinding((ConstraintLayout) rootView, iconNew, urlInputNew, clearIconNew, micIconNew, containerNew, secureIconNew, menuIconNew, submitButtonNew);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some child lookup returned null. getResourceName turns the numeric ID
        // into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorUtils.raise("Missing required view with ID: ".concat(missingId));
        // Callers get null here only if raise returns normally.
        return (AddressBarBinding) null;
    }

    /** The round background image at the bar's start, under the name AddressBarViewHolder uses. */
    public ImageView getSecondaryIcon() {
        return icon;
    }

    /** The frame around secureIcon, which AddressBarViewHolder uses as its button. */
    public FrameLayout getSecureButton() {
        return container;
    }
}
