/*
 * ViewBinding holding a ConstraintLayout root and its title TextView, both set once in the
 * constructor; getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTitleBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView title;

   public ItemTitleBinding(ConstraintLayout root, TextView title) {
      this.root = root;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
