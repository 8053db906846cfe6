/*
 * Handles clicks inside an ActionDialogFragment. Mode 0 launches the fragment's picker with a
 * NavEvent built from the selection info. Any other mode asks the action view model to show the
 * edit dialog for the current action and selection. In both modes the selection info is read
 * through the fragment's delegate at property index 2.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
   public final byte mode;
   public final ActionDialogFragment fragment;

   public FragmentClickListener(ActionDialogFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ActionDialogFragment fragment = this.fragment;
      switch (this.mode) {
      case 0: {
         KProperty[] properties = ActionDialogFragment.properties;
         // The event is built from the selection stored under property descriptor 2.
         NavEvent event = new NavEvent((SelectionInfo) fragment.selectionInfoProperty.getValue(fragment, ActionDialogFragment.properties[2]), null, 2);
         fragment.pickerLauncher.launch(event);
         return;
      }
      default: {
         KProperty[] properties = ActionDialogFragment.properties;
         // The lazy view model is resolved at click time, not when the listener is created.
         EditDialogHandler handler = (EditDialogHandler) fragment.actionViewModelLazy.getValue();
         Context context = fragment.requireContext();
         Action action = fragment.getAction();
         SelectionInfo selection = (SelectionInfo) fragment.selectionInfoProperty.getValue(fragment, ActionDialogFragment.properties[2]);
         ((EditDialogPresenter) handler).showEditDialog(context, action, fragment, selection);
         return;
      }
      }
   }
}
