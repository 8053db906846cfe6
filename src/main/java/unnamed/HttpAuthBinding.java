package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/** The HTTP auth dialog's view binding (layout http_auth_dialog): user name and password inputs. */
public final class HttpAuthBinding {
    public final ConstraintLayout root;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;

    public HttpAuthBinding(ConstraintLayout root, TextInputEditText firstInput, TextInputEditText secondInput) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
