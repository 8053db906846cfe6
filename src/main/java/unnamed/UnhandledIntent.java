/*
 * Records an intent that was not handled, together with an optional referrer and a reason, as the
 * named event "unhandled_intent". onChanged copies the intent's action, type and flags, the
 * referrer and the reason into the event properties. Each string is cut with truncate(100, ...),
 * and null is passed where a value is absent. equals and hashCode compare intent, referrer and
 * reason.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UnhandledIntent implements NamedHandler {

   public final Intent intent;
   public final Uri referrer;
   public final String reason;

   public UnhandledIntent(Intent intent, Uri referrer, String reason) {
      // Only intent is checked for null; referrer may be null, which onChanged, hashCode and
      // equals allow for.
      Intrinsics.checkNotNullParameter(intent, "intent");

      this.intent = intent;
      this.referrer = referrer;
      this.reason = reason;
   }

   @Override
   public final String getName() {
      return "unhandled_intent";
   }

   @Override
   public final void onChanged(EventBuilder properties) {
      final var action = this.intent.getAction();
      properties.putString("intent_action", action != null ? StringUtils.truncate(100, action): null);

      final var type = this.intent.getType();
      properties.putString("intent_type", type != null ? StringUtils.truncate(100, type): null);

      // Flags go in as the raw int with no truncation.
      properties.putValue(this.intent.getFlags(), "intent_flags");

      // The referrer Uri is converted to its string form before it is truncated.
      final var referrer = this.referrer != null ? this.referrer.toString(): null;
      properties.putString("referrer", referrer != null ? StringUtils.truncate(100, referrer): null);

      properties.putString("reason", StringUtils.truncate(100, this.reason));
   }

   @Override
   public final String toString() {
      return DialogUtils.appendAndBuild(new StringBuilder("UnhandledIntent(intent=").append(this.intent).append(", referrer=").append(this.referrer)
            .append(", reason="), this.reason, ")");
   }

   @Override
   public final int hashCode() {
      var result = this.intent.hashCode();
      result = result * 31 + (this.referrer != null ? this.referrer.hashCode(): 0);
      result = result * 31 + this.reason.hashCode();
      return result;
   }

    @Override
    public final boolean equals(Object other) {
        final boolean vs = true;
        if (this == other) {
            return vs;
        } else if (!(other instanceof UnhandledIntent)) {
            return false;
        } else {
            final var intent = (UnhandledIntent)other;
            if (!Intrinsics.areEqual(this.intent, intent.intent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referrer, intent.referrer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reason, intent.reason);
            }
        }
    }
}
