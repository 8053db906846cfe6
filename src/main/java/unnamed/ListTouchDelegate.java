// Named only by ItemTouchListener2's default kind that no file creates; members from those calls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows hand their touches to its touchHandler (onItemTouch starts a drag); set by no file. */
public abstract class ListTouchDelegate extends RecyclerView.Adapter {
    public ItemEventListener touchHandler;
}
