/*
 * Holds the root and two text views of one internal-log row, and hands the root back as the
 * binding's view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout internal_log_item: one timed entry of the internal log. */
public final class LogEntryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView name;
    public final TextView timestamp;

    public LogEntryBinding(ConstraintLayout root, TextView name, TextView timestamp) {
        this.root = root;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout the constructor was given.
        return root;
    }
}
