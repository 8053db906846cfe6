/*
 * Gives each grid position a span count chosen by the kind of item the adapter reports for it,
 * reading the owning fragment's adapter and layout manager on every call.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpanSizeLookup extends GridSpanHelper {
   public final SelectActionFragment owner3;

   public ItemSpanSizeLookup(SelectActionFragment fragment) {
      this.owner3 = fragment;
   }

   public int getSpanSize(int position) {
      SelectActionFragment fragment = this.owner3;
      ActionListAdapter adapter = fragment.adapter;
      // The fragment's adapter and layoutManager must both be set before the grid asks for span
      // sizes, or an uninitialized-property exception is thrown.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // Kinds with ordinal 0 or 1 take the layout manager's F value and ordinal 2 takes one span;
      // any other ordinal throws.
      switch (((ItemKind)ItemKind.BY_VIEW_TYPE.get(adapter.getItemViewType(position))).ordinal()) {
         case 0:
         case 1:
            GridLayoutManager layoutManager = fragment.layoutManager;
            if (layoutManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
               throw null;
            }

            return layoutManager.F;
         case 2:
            return 1;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
