/*
 * Exposes a transition's container view, listener registration and a visibility switch.
 */
package unnamed;

import android.view.ViewGroup;

public interface TransitionHost {
    ViewGroup getContainer();

    void attach(TransitionListener listener);

    void setVisible(boolean visible);
}
