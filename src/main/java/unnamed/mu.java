/*
 * Constraint controller whose behavior depends on kind: each kind reads a different field of a
 * work spec's constraints and tests tracker values in its own way. The first constructor takes
 * kind from its argument and derives limit from it, while the second fixes kind 1 and limit 5.
 * getPriority returns limit.
 */
package unnamed;

import android.os.Build;

public final class mu extends TrackerConstraintController {

    public final int kind;
    public final int limit;

    public mu(StateTracker tracker, int type) {
        super(tracker);
        xi2.S(tracker, "tracker");
        this.kind = type;
        // Kinds 2 and 3 get 7, kind 4 gets 9, and any other kind gets 6. For example, new mu(t,
        // 3).getPriority() is 7, and new mu(t, 1) gets 6, unlike the second constructor's 5.
        switch(type) {
            case 2:
            case 3:
                this.limit = 7;
                return;
            case 4:
                this.limit = 9;
                return;
            default:
                this.limit = 6;
        }
    }

    public mu(FlagStateTracker tracker) {
        super(tracker);
        xi2.S(tracker, "tracker");
        this.kind = 1;
        this.limit = 5;
    }

    @Override
    public boolean isConstrained(z26 workSpec) {
        switch(this.kind) {
            case 0:
                xi2.S(workSpec, "workSpec");
                return workSpec.j.c;
            case 1:
                xi2.S(workSpec, "workSpec");
                return workSpec.j.e;
            case 2:
                xi2.S(workSpec, "workSpec");
                return workSpec.j.a == eb3.CONNECTED;
            case 3:
                xi2.S(workSpec, "workSpec");
                eb3 networkType = workSpec.j.a;
                // UNMETERED always qualifies, while TEMPORARILY_UNMETERED counts only on API 30
                // and newer.
                return networkType == eb3.UNMETERED ? true : Build.VERSION.SDK_INT >= 30 && networkType == eb3.TEMPORARILY_UNMETERED;
            default:
                // Reached for kind 4 and any kind outside 0 to 3.
                xi2.S(workSpec, "workSpec");
                return workSpec.j.f;
        }
    }

    @Override
    public int getPriority() {
        return this.limit;
    }

    @Override
    public boolean isMatching(Object value) {
        switch(this.kind) {
            case 0:
                // For the Boolean-valued kinds, a match means the tracked value is false; a
                // non-Boolean value throws ClassCastException.
                return !((Boolean)value).booleanValue();
            case 1:
                return !((Boolean)value).booleanValue();
            case 2:
                xi2.S(((bb3)value), "value");
                // Kind 2 matches unless both a and b are true.
                if(!((bb3)value).a || !((bb3)value).b) {
                    return true;
                }
                break;
            case 3:
                xi2.S(((bb3)value), "value");
                // Kind 3 matches when a is false or c is true, and otherwise falls through to
                // return false.
                if(!((bb3)value).a || ((bb3)value).c) {
                    return true;
                }
                break;
            default:
                return !((Boolean)value).booleanValue();
        }
        return false;
    }
}
