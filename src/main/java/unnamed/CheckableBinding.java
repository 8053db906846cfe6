package unnamed;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/** The row binding that TabAdapter4's list and grid rows share: the selection checkbox that ItemClickListener3 toggles. */
public abstract class CheckableBinding implements ViewBinding {
    public final CheckBox checkBox;

    protected CheckableBinding(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
