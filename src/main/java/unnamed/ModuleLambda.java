/*
 * A two-argument function whose branch is picked by kind, with owner holding the captured value.
 * Kind 0 offers a viewport hint to the prepend and append hint holders. Kind 1 returns the
 * captured Application as a Koin single definition, and any other kind runs a captured composable
 * content lambda. Each branch casts owner and the arguments without checking, so they must match
 * the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import org.koin.core.scope.Scope;
import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleLambda extends LambdaBase implements Function2 {
   public final int kind;
   public final Object owner;

   public ModuleLambda(int kind, Object owner) {
      super(2);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            PendingQueueHolder prependHint = (PendingQueueHolder)first;
            PendingQueueHolder appendHint = (PendingQueueHolder)second;
            Intrinsics.checkNotNullParameter(prependHint, "prependHint");
            Intrinsics.checkNotNullParameter(appendHint, "appendHint");
            ViewportHint hint = (ViewportHint)this.owner;
            // The hint becomes the prepend holder's current hint only if
            // ViewportHints.shouldReplace accepts it for PREPEND, and an accepted hint is both
            // stored and offered to that holder's buffer.
            if (ViewportHints.shouldReplace(hint, prependHint.current, LoadType2.PREPEND)) {
               prependHint.current = hint;
               prependHint.buffer.offer(hint);
            }

            // The append check does not depend on the prepend result, so one hint can be accepted
            // by both holders, by one, or by neither.
            if (ViewportHints.shouldReplace(hint, appendHint.current, LoadType2.APPEND)) {
               appendHint.current = hint;
               appendHint.buffer.offer(hint);
            }

            return Unit.INSTANCE;
         }
         case 1:
            Scope scope = (Scope)first;
            ParametersHolder parameters = (ParametersHolder)second;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // This cast throws ClassCastException if the captured Context is not an Application.
            return (Application)(Context)this.owner;
         default:
            Composer composer = (Composer)first;
            // second carries change flags. When their low two bits equal 2 and the composer allows
            // skipping, the group is skipped. For example, 2 & 3 = 2 skips, while 3 & 3 = 3 runs
            // the content with a new ContentScopeImpl and flags 0.
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((Function3)this.owner).invoke(new ContentScopeImpl(), composer, 0);
            }

            return Unit.INSTANCE;
      }
   }
}
