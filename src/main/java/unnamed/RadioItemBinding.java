/*
 * Holds the four views of one radio_item row, and inflate builds them from the layout, while the
 * constructor only stores views the caller has already found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/**
 * One option row of ThirdPartyCookiesActivity (layout radio_item): a title, a summary and the radio
 * button that CookieRadioController checks for the selected cookie policy.
 */
public final class RadioItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView summaryView;
    public final RadioButton radioButton;

    public RadioItemBinding(ConstraintLayout root, TextView titleView, TextView summaryView, RadioButton radioButton) {
        this.root = root;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.radioButton = radioButton;
    }

    public static RadioItemBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and attachToRoot false, so the caller must add it to
        // a container itself; the cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.radio_item, null, false);
        // findViewById results are not checked, so a layout lacking title, summary or radio leaves
        // that field null.
        return new RadioItemBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.summary), root.findViewById(R.id.radio));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
