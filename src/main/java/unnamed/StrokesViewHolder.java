/*
 * Holds one InProgressStrokesView, set at construction and never reassigned.
 */
package unnamed;

import androidx.ink.authoring.InProgressStrokesView;

public final class StrokesViewHolder {
    public final InProgressStrokesView view;

    public StrokesViewHolder(InProgressStrokesView view) {
        this.view = view;
    }
}
