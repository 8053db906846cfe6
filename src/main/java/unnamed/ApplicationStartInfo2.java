/*
 * Holds the reason code, launch intent and component code of one app start, and gives value
 * equality, hashing and readable text over all three fields. getReasonName turns the reason code
 * into a constant-style name for display or logging.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationStartInfo2 {

    public final int reason;
    public final Intent intent;
    public final int component;

    /**
     * The second argument goes to component and the third to intent, so the argument order differs
     * from the field order.
     */
    public ApplicationStartInfo2(int i, int i2, Intent intent) {
        this.reason = i;
        this.intent = intent;
        this.component = i2;
    }

    /**
     * Codes 0 to 11 map to fixed names, and any other code comes back as its decimal digits, so 12
     * gives "12" and -1 gives "-1".
     */
    public final String getReasonName() {
        int i = this.reason;
        switch (i) {
            case 0:
                return "ALARM";
            case 1:
                return "BACKUP";
            case 2:
                return "BOOT_COMPLETE";
            case 3:
                return "BROADCAST";
            case 4:
                return "CONTENT_PROVIDER";
            case 5:
                return "JOB";
            case 6:
                return "LAUNCHER";
            case 7:
                return "LAUNCHER_RECENTS";
            case 8:
                return "OTHER";
            case 9:
                return "PUSH";
            case 10:
                return "SERVICE";
            case 11:
                return "START_ACTIVITY";
            default:
                return String.valueOf(i);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationStartInfo2)) {
            return false;
        }
        ApplicationStartInfo2 applicationStartInfo2 = (ApplicationStartInfo2) obj;
        if (this.reason != applicationStartInfo2.reason) {
            return false;
        }
        // Intrinsics.areEqual treats two null intents as equal, so records without an intent can
        // still match.
        if (!Intrinsics.areEqual(this.intent, applicationStartInfo2.intent)) {
            return false;
        }
        if (this.component == applicationStartInfo2.component) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself. For reason 2, a null intent and component 5,
        // the result is (2*31 + 0)*31 + 5 = 1927.
        int m = Integer.hashCode(this.reason) * 31;
        Intent intent = this.intent;
        return Integer.hashCode(this.component) + ((m + (intent == null ? 0 : intent.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationStartInfoCompat(reason=");
        sb.append(this.reason);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", component=");
        // The last helper call is handed the builder, the component and the closing parenthesis to
        // finish the text.
        return DialogUtils.appendAndBuild(sb, this.component, ")");
    }
}
