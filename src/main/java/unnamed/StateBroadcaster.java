/*
 * Disables or refreshes settings screens through a tree of broadcasters. A type 0 node acts on one
 * SettingsFragment, and a node of any other type passes the call to each child in its
 * ChildUpdaterHost's children list, in iteration order.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class StateBroadcaster {
    public final byte type;
    public final Fragment target;

    public StateBroadcaster(Fragment target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void disableRecursively() {
        byte type = this.type;
        Fragment target = this.target;

        switch (type) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.actionButton.setEnabled(false);
                return;
            default:
                // An empty children list makes the call do nothing; no child may lead back to this
                // node, or the recursion never ends.
                Iterator iterator = ((ChildUpdaterHost) target).children.iterator();

                while (iterator.hasNext()) {
                    StateBroadcaster child = (StateBroadcaster) iterator.next();
                    child.disableRecursively();
                }
        }
    }

    public final void updateRecursively(Object context) {
        byte type = this.type;
        Fragment target = this.target;

        switch (type) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.applyService(fragment.getService());
                // The button is re-enabled only when the state has a current value, so a null
                // current leaves it disabled.
                fragment.actionButton.setEnabled(fragment.getState().current != null);
                return;
            default:
                Iterator iterator = ((ChildUpdaterHost) target).children.iterator();

                while (iterator.hasNext()) {
                    StateBroadcaster child = (StateBroadcaster) iterator.next();
                    child.updateRecursively(context);
                }
        }
    }
}
