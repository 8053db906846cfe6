/*
 * Observes a lifecycle owner and, once a non-null one arrives while the fragment's t flag is set,
 * installs the fragment's view as the content of the fragment's x, provided the view has no
 * parent.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public final class DialogContentAttacher implements NodeCallback {

    public final DialogFragment fragment;

    public DialogContentAttacher(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A null owner does nothing, so nothing is attached until a non-null value is observed.
        LifecycleOwner owner = (LifecycleOwner) value;
        if (owner != null) {
            DialogFragment dialogFragment = this.fragment;
            if (dialogFragment.t) {
                View view = dialogFragment.requireView();
                // A view that already sits in a container cannot also become the dialog's content,
                // so this case throws instead of moving it.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }

                // When x is null the view is left where it is. The log line is written only when
                // FragmentManager debug logging (Log.DEBUG, 3) is enabled.
                if (dialogFragment.x != null) {
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.x);
                    }

                    dialogFragment.x.setContentView(view);
                }
            }
        }
    }
}
