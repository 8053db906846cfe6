/*
 * Provides a shared, one-argument function reference whose k casts its input to View and returns
 * the result of ImageItemBinding.bind. The name and signature strings are only the metadata that
 * FunctionReferenceImpl reports.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MenuGroupItemBindFunction extends FunctionReferenceImpl implements rk2 {
   public static final MenuGroupItemBindFunction BIND = new MenuGroupItemBindFunction(1, ImageItemBinding.class, "bind", "bind(Landroid/view/View;)Ljp/prideto/berrybrowser/widget_view/databinding/MenuGroupItemBinding;", 0);

   public MenuGroupItemBindFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object k(Object view) {
      return ImageItemBinding.bind((View) view);
   }
}
