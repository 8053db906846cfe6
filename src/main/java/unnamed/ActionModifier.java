/*
 * Holds an Action as one element of a Glance modifier chain.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public final class ActionModifier implements GlanceModifier.Element {

    public final Action action;

    public ActionModifier(Action action) {
        this.action = action;
    }

    @Override
    public final String toString() {
        // The ripple override is printed as a constant 0.
        return "ActionModifier(action=" + action + ", rippleOverride=0)";
    }
}
