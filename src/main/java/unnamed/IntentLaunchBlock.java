/*
 * Turns one intent launch into named event data: onChanged copies the intent's action, MIME type,
 * flags, package and component, plus the tag and lifecycle state, into an EventBuilder under fixed
 * keys. Text values pass through StringExtensions.truncate with a limit of 100, and missing intent
 * parts are written as null rather than skipped. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class IntentLaunchBlock implements NamedHandler {
    public final Intent intent;
    public final String tag;
    public final Lifecycle.State state;

    public IntentLaunchBlock(Intent intent, String tag, Lifecycle.State state) {
        this.intent = intent;
        this.tag = tag;
        this.state = state;
    }

    @Override
    public String getName() {
        return "intent_launch_block";
    }

    @Override
    public void onChanged(EventBuilder event) {
        String type = "intent_action";
        String action = intent.getAction();

        // A null action stays null and is still written under intent_action.
        if (action == null) {
        } else {
            action = StringExtensions.truncate(100, action);
        }
        event.putString(type, action);

        String mimeType = intent.getType();
        event.putString("intent_type", mimeType != null ? StringExtensions.truncate(100, mimeType) : null);

        // Flags go in as a number through putValue, with no truncation.
        event.putValue(intent.getFlags(), "intent_flags");

        String pkg = intent.getPackage();

        event.putString("intent_package", pkg != null ? StringExtensions.truncate(100, pkg) : null);

        ComponentName cn = intent.getComponent();

        String component = null;
        if (cn != null) {
            // The component is stored in its short package/class form.
            String flat = cn.flattenToShortString();
            component = flat != null ? StringExtensions.truncate(100, flat) : null;
        }
        event.putString("intent_component", component);

        event.putString("tag", StringExtensions.truncate(100, tag));

        // Lifecycle.State is an enum, so this writes a constant name such as RESUMED.
        String stateText = state.toString();

        event.putString("state", stateText);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntentLaunchBlock) {
                IntentLaunchBlock o = (IntentLaunchBlock) other;
                // Intrinsics.areEqual makes two null tags equal, and comparing state with == is
                // enough for enum constants.
                if (this.intent.equals(o.intent) && Intrinsics.areEqual(this.tag, o.tag) && this.state == o.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The tag and the intent hash times 31 are combined first, then the state's hash is added.
        return this.state.hashCode() + FileUtils2.hashCombine(this.intent.hashCode() * 31, this.tag, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IntentLaunchBlock(intent=");
        sb.append(this.intent);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
