/*
 * Supplies one of two objects for an action settings fragment, chosen by the kind byte given at
 * construction; each create call builds a new object from the fragment's lazy values.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;

public final class ActionSettingsProvider implements Supplier2 {
   public final byte kind;
   public final ActionSettingsFragment fragment;

   public ActionSettingsProvider(ActionSettingsFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object create() {
      // Kind 0 wraps the delegate held by the fragment's swipe provider value, and requireContext
      // throws if the fragment is not attached. Any other kind builds a binder around the
      // fragment's action listener delegate.
      switch (this.kind) {
         case 0:
            HistoryStore2 store = (HistoryStore2)this.fragment.swipeProvider.getValue();
            this.fragment.requireContext();
            ServiceHolder3 holder = (ServiceHolder3)store;
            return new WrapperDelegate(holder.delegate);
         default:
            return new PreferenceBinder((ActionDescriber)this.fragment.actionListenerDelegate.getValue(this.fragment, ActionSettingsFragment.$$delegatedProperties[0]));
      }
   }
}
