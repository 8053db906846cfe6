/*
 * Holds a ConstraintLayout root and two text inputs for form dialogs. Each input is reachable
 * under two names (email and title, password and URL), so screens can read the pair under
 * whichever names fit. kind is 2 from the three-argument constructor and caller-chosen from the
 * other, but getRoot returns the same root for every kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
	public final int kind;
	public final ConstraintLayout rootLayout;
	public final TextInputEditText emailInput;
	public final TextInputEditText passwordInput;
	// The same two inputs under the names the bookmark edit dialog's OK reads them by (title, URL).
	public final TextInputEditText titleInput;
	public final TextInputEditText urlInput;

	/**
	 * Fixes kind at 2, which falls under the default branch of getRoot.
	 */
	public LoginFormBinding(ConstraintLayout layout, TextInputEditText firstInput, TextInputEditText secondInput) {
		this.kind = 2;
		this.rootLayout = layout;
		// The two name pairs point to the same two objects, so text set through emailInput shows
		// through titleInput as well.
		this.emailInput = firstInput;
		this.passwordInput = secondInput;
		this.titleInput = firstInput;
		this.urlInput = secondInput;
	}
	public LoginFormBinding(ConstraintLayout layout, TextInputEditText firstInput, TextInputLayout firstInputLayout, TextInputEditText secondInput, TextInputLayout secondInputLayout, int kind) {
		this.kind = kind;
		this.rootLayout = layout;
		this.emailInput = firstInput;
		this.passwordInput = secondInput;
		this.titleInput = firstInput;
		this.urlInput = secondInput;
	}

	@Override
	public final View getRoot() {
		// Every branch returns the same root, so kind has no effect on the result.
		switch (kind) {
			case 0:
				return this.rootLayout;
			case 1:
				return this.rootLayout;
			default:
				return this.rootLayout;
		}
	}
}
