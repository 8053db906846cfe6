/*
 * Holds six final view references, filled once by the constructor and never reassigned. It neither
 * implements ViewBinding nor looks views up itself, so whoever builds it must pass views that were
 * already found.
 */
package unnamed;

import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * SpeedDialEditDialogFragment's view binding: the icon button, the name field and the URL field,
 * as its onCreateDialog finds them.
 */
public final class SpeedDialEditBinding {
    public final ConstraintLayout root;
    public final ImageButton iconButton;
    public final TextInputEditText nameEditText;
    /**
     * Each edit text comes paired with its TextInputLayout, the Material container that can show
     * that field's hint or error.
     */
    public final TextInputLayout nameLayout;
    public final TextInputEditText urlEditText;
    public final TextInputLayout urlLayout;

    public SpeedDialEditBinding(ConstraintLayout root, ImageButton iconButton, TextInputEditText nameEditText, TextInputLayout nameLayout,
            TextInputEditText urlEditText, TextInputLayout urlLayout) {
        this.root = root;
        this.iconButton = iconButton;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.urlEditText = urlEditText;
        this.urlLayout = urlLayout;
    }
}
