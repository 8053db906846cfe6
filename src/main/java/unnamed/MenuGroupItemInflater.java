/*
 * Inflates the menu_group_item layout with no parent and binds it through ImageItemBinding.bind,
 * as a one-argument function of type rk2. A single shared INSTANCE serves every caller.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.jvm.internal.FunctionReferenceImpl;

import jp.prideto.berrybrowser.R;

public final class MenuGroupItemInflater extends FunctionReferenceImpl implements rk2 {

    public static final MenuGroupItemInflater INSTANCE = new MenuGroupItemInflater(1, ImageItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ljp/prideto/berrybrowser/widget_view/databinding/MenuGroupItemBinding;", 0);

    public MenuGroupItemInflater(int arity, Class type, String name, String signature, int flags) {
        super(arity, type, name, signature, flags);
    }

    @Override
    public final Object k(Object obj) {
        // The only argument must be a LayoutInflater; anything else fails the cast.
        LayoutInflater layoutInflater = (LayoutInflater) obj;

        return
                ImageItemBinding.bind(layoutInflater.inflate(R.layout.menu_group_item, null, false));
    }
}
