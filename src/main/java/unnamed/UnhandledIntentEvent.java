/*
 * Event named unhandled_intent that carries an intent, an optional referrer and a reason.
 * onChanged writes the intent's action, type and flags, the referrer and the reason into an
 * EventBuilder, passing each string through StringExtensions.truncate with a limit of 100. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UnhandledIntentEvent implements NamedHandler {
    public final Intent intent;
    public final Uri referrer;
    public final String reason;

    public UnhandledIntentEvent(Intent intent, Uri referrer, String reason) {
        this.intent = intent;
        this.referrer = referrer;
        this.reason = reason;
    }

    @Override
    public final void onChanged(EventBuilder builder) {
        // intent is dereferenced without a check, so it must be non-null.
        String action = this.intent.getAction();
        // A missing action or type is written as null rather than being left out, so the key is
        // always sent.
        String actionValue = action != null ? StringExtensions.truncate(100, action) : null;
        builder.putString("intent_action", actionValue);

        String type = this.intent.getType();
        String typeValue = type != null ? StringExtensions.truncate(100, type) : null;
        builder.putString("intent_type", typeValue);
        int flags = this.intent.getFlags();
        // Flags go in as the raw int bit set and are not truncated.
        builder.putValue(flags, "intent_flags");
        String referrerString;

        // A null referrer, or one whose toString is null, is written as null.
        if (this.referrer != null) {
            String referrer = this.referrer.toString();
            if (referrer != null) {
                String truncatedref = StringExtensions.truncate(100, referrer);
                referrerString = truncatedref;
            } else referrerString = null;
        } else referrerString = null;

        builder.putString("referrer", referrerString);
        // reason is passed to truncate without a null check, unlike the other strings.
        String truncatedReason = StringExtensions.truncate(100, reason);
        builder.putString("reason", truncatedReason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnhandledIntentEvent)) return false;

        UnhandledIntentEvent event = (UnhandledIntentEvent) other;
        // referrer may be null on either side. intent and referrer go through Intrinsics.areEqual, while reason
        // uses its own equals.
        return Intrinsics.areEqual(this.intent, event.intent)
            && Intrinsics.areEqual(this.referrer, event.referrer)
            && this.reason.equals(event.reason);
    }

    @Override
    public final String getName() {
        // Constant name, the same for every instance.
        return "unhandled_intent";
    }

    @Override
    public final int hashCode() {
        // hashCode calls methods on intent and reason directly, so both must be non-null, while a
        // null referrer contributes 0.
        int result = this.intent.hashCode();
        result = result * 31 + (referrer == null ? 0 : referrer.hashCode());
        result = result * 31 + this.reason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints as UnhandledIntent(intent=…, referrer=…, reason=…), and a null referrer appears
        // as "null".
        StringBuilder builder = new StringBuilder("UnhandledIntent(intent=").append(intent).append(", referrer=").append(referrer).append(", reason=");
        return Utils.appendTwo(builder, reason, ")");
    }
}
