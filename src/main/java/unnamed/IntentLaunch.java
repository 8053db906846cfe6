/*
 * Describes one intent launch (an Intent, a tag, a lifecycle state and a duration) as a handler
 * named "intent_launch". onChanged writes the launch's details into an EventBuilder, field by
 * field. equals, hashCode and toString all use the same four fields, so two launches that are
 * equal also hash alike.
 */
package unnamed;

import kotlin.time.Duration;
import android.content.ComponentName;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class IntentLaunch implements NamedHandler {
    public final long duration;
    public final Lifecycle.State state;
    public final Intent intent;
    public final String tag;

    public IntentLaunch(Intent intent, String tag, Lifecycle.State launchState, long duration) {
        this.intent = intent;
        this.tag = tag;
        this.state = launchState;
        this.duration = duration;
    }

    @Override
    public final void onChanged(EventBuilder eventBuilder) {
        // Each optional intent string goes through ks5.Q0 with 100 only when present; a missing
        // part is still put, as null, so the key is always written.
        String action = this.intent.getAction();
        eventBuilder.putString("intent_action", action != null ? ks5.Q0(100, action) : null);

        String type = this.intent.getType();
        eventBuilder.putString("intent_type", type != null ? ks5.Q0(100, type) : null);

        // Flags are an int bit set and are never null, so they are put directly.
        eventBuilder.putValue(this.intent.getFlags(), "intent_flags");

        String packageName = this.intent.getPackage();
        eventBuilder.putString("intent_package", packageName != null ? ks5.Q0(100, packageName) : null);

        ComponentName component = this.intent.getComponent();
        // The component is reduced to its short flattened form, such as package/.Class, before the
        // same null-aware treatment as the strings above.
        String shortString = component != null ? component.flattenToShortString() : null;
        eventBuilder.putString("intent_component", shortString != null ? ks5.Q0(100, shortString) : null);

        // tag and state get no null check here: tag goes straight to ks5.Q0, and state.toString()
        // would throw on null.
        eventBuilder.putString("tag", ks5.Q0(100, this.tag));
        eventBuilder.putString("state", this.state.toString());
        long j = this.duration;
        eventBuilder.putValue(hs1.f(j), "duration");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentLaunch)) {
            return false;
        }
        IntentLaunch intentLaunch = (IntentLaunch) other;
        // The intent uses its own equals, tag uses a null-aware comparison, state is an enum and
        // compared by identity, and the durations are compared through hs1.e.
        return this.intent.equals(intentLaunch.intent) &&
                Intrinsics.areEqual(this.tag, intentLaunch.tag) &&
                this.state == intentLaunch.state &&
                hs1.e(this.duration, intentLaunch.duration);
    }

    @Override
    public final String getName() {
        return "intent_launch";
    }

    @Override
    public final int hashCode() {
        // Chains the fields with the usual 31 multiplier: the intent hash times 31 is folded with
        // the tag by FileUtils2.hashStep, the state hash is added, and that sum times 31 gets the
        // duration's Long hash added.
        int hashCodeB = FileUtils2.hashStep(this.intent.hashCode() * 31, this.tag, 31) + this.state.hashCode();
        long j = this.duration;
        Duration.Companion companion = Duration.Companion;
        return Long.hashCode(j) + hashCodeB * 31;
    }

    @Override
    public final String toString() {
        String durationText = hs1.l(this.duration);
        StringBuilder sb = new StringBuilder("IntentLaunch(intent=");
        sb.append(this.intent);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", duration=");
        sb.append(durationText);
        sb.append(")");
        return sb.toString();
    }
}
