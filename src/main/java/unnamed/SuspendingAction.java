/*
 * Packs several small suspend bodies into one class and picks the body by kind. o makes a fresh
 * instance for a completion and stores the argument in result; h chains o with q(Unit), so each
 * call runs the chosen body once on its own copy. The bodies either test the stored argument and
 * return a Boolean, or write a timestamp into preferences or log an error and return Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.util.Log;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendingAction extends mz4 implements y32 {
   public Object result;
   public final int kind;

   public SuspendingAction(int arity, int kind, Continuation completion) {
      // The arity goes to mz4; o always passes 2.
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object h(Object argument, Object completion) {
      // Creates a copy holding the argument and runs its body at once, with Unit as the resumed
      // value.
      return ((SuspendingAction)this.o((Continuation)completion, argument)).q(Unit.INSTANCE);
   }

   @Override
   public final Continuation o(Continuation completion, Object argument) {
      // The argument lands on the new copy and never on this, so the same instance can start many
      // independent runs.
      SuspendingAction action = new SuspendingAction(2, this.kind, completion);
      action.result = argument;
      return action;
   }

   @Override
   public final Object q(Object value) {
      Unit unit = Unit.INSTANCE;
      // Each kind is the body of a different suspend lambda sharing this class.
      switch (this.kind) {
         case 2:
            // Every branch calls throwOnFailure first, so a failed Result in value is rethrown
            // before any body logic runs.
            ResultKt.throwOnFailure(value);
            // True for any non-null argument.
            return this.result != null;
         case 8:
            ResultKt.throwOnFailure(value);
            return !(this.result instanceof jt1);
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23: {
            androidx.paging.CombinedLoadStates states = (androidx.paging.CombinedLoadStates)this.result;
            ResultKt.throwOnFailure(value);
            // Kinds 9 to 23 share one test: whether the refresh load state is NotLoading.
            return states.getRefresh() instanceof androidx.paging.LoadState.NotLoading;
         }
         case 24: {
            ResultKt.throwOnFailure(value);
            // androidx.paging logs the event through its internal PagingLogger itself (no public logger call; the block stands in build-tools/library-kinds).
            return unit;
         }
         case 25: {
            androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.result;
            ResultKt.throwOnFailure(value);
            // Stores the current time in milliseconds under the long key last_update, replacing
            // any earlier value.
            androidx.datastore.preferences.core.Preferences.Key key = androidx.datastore.preferences.core.PreferencesKeys.longKey("last_update");
            Long timestamp = System.currentTimeMillis();
            preferences.set(key, timestamp);
            return unit;
         }
         case 26:
            ResultKt.throwOnFailure(value);
            // result is cast to String, so kind 26 accepts only a String or null; null is printed
            // as the text null.
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String)this.result);
            return unit;
         case 0:
         case 1:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 27:
         case 28:
         default: {
            // All remaining kinds, including values not listed above, compare the argument with
            // LoadState.LOADED by identity.
            LoadState state = (LoadState)this.result;
            ResultKt.throwOnFailure(value);
            return state == LoadState.LOADED;
         }
      }
   }
}
