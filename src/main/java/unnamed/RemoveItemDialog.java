// Named only by DialogActionListener2 kind(s) 22 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** The confirm dialog whose OK (kind 22) removes its item: the item is its "item" argument. */
public class RemoveItemDialog extends DialogFragment {
    public static final KProperty[] PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(RemoveItemDialog.class, "item", "getItem()Lunnamed/SavedItem;", 0))};

    /** The item argument (read with PROPERTIES[0]). */
    public final ArgumentProperty itemProperty =
            new ArgumentProperty(this, Reflection.getOrCreateKotlinClass(SavedItem.class), null, (byte) 1);
}
