// The view binding of SpeedDialAdapter's type-0 form (layout 0x7f0c01b1): the root and the five views it looks up and keeps.
// SpeedDialExplorerActivity holds the latest one (pendingRequester); the holder's binding is this object.
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class PendingRequester implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton afterText;
    public final TextInputEditText searchText;
    public final MaterialButton beforeText;
    public final MaterialButton speeddial;
    public final TextInputEditText zoomoutView;

    public PendingRequester(ConstraintLayout root, ImageButton afterText, TextInputEditText searchText,
            MaterialButton beforeText, MaterialButton speeddial, TextInputEditText zoomoutView) {
        this.root = root;
        this.afterText = afterText;
        this.searchText = searchText;
        this.beforeText = beforeText;
        this.speeddial = speeddial;
        this.zoomoutView = zoomoutView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
