// Named only by DialogActionListener kind 24 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The dialog that edits a bookmark item's title: kind 24 saves the typed title through BookmarkSaveLambda and
 * refreshes the row in the listener's list. The listener is the parent fragment or the activity that implements
 * ItemTitleDialogListener (index 0 of the delegated properties).
 */
public class ItemTitleDialog extends Fragment {
    public static final KProperty[] $$delegatedProperties = {
        new PropertyReference1Impl(ItemTitleDialog.class, "listener", "getListener()Lunnamed/ItemTitleDialogListener;", 0)
    };

    public final PropertyDelegate listenerDelegate = new PropertyDelegate(this, Reflection.getOrCreateKotlinClass(ItemTitleDialogListener.class), (byte) 0);
}
