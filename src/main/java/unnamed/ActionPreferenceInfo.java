/*
 * Immutable value holding an action set, its title, extra actions, helper text and a noDisable
 * flag. equals compares field by field, hashCode chains with a multiplier of 31, and toString
 * lists every field. The constructor applies the defaults picked by bits of a mask before it
 * stores the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPreferenceInfo {
    public final int actionSet;
    public final String actionTitle;
    public final int extraActions;
    public final String helperText;
    public final boolean noDisable;

    // Bits of defaultsMask mark the parameters that fall back to their defaults
    public ActionPreferenceInfo(int actionSet, int extraActions, int defaultsMask, String actionTitle, String helperText) {
        // E.g. defaultsMask 0x1C gives extraActions 0, helperText null and noDisable false, while
        // mask 0 keeps both passed values and gives noDisable true. Bits other than 4, 8 and 0x10
        // change nothing here.
        if ((defaultsMask & 4) != 0) {
            extraActions = 0;
        }
        if ((defaultsMask & 8) != 0) {
            helperText = null;
        }
        // noDisable has no parameter of its own: it is true unless bit 0x10 is set.
        boolean noDisable = (defaultsMask & 0x10) == 0;
        this.actionSet = actionSet;
        this.actionTitle = actionTitle;
        this.extraActions = extraActions;
        this.helperText = helperText;
        this.noDisable = noDisable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionPreferenceInfo)) {
            return false;
        }
        ActionPreferenceInfo other = (ActionPreferenceInfo) object;
        if (this.actionSet != other.actionSet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionTitle, other.actionTitle)) {
            return false;
        }
        if (this.extraActions != other.extraActions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helperText, other.helperText)) {
            return false;
        }
        return this.noDisable == other.noDisable;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order and multiplies by 31 between steps; a null
        // string adds 0, so null title or helper text hash without error.
        int result = Integer.hashCode(this.actionSet) * 31;
        String title = this.actionTitle;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = FileUtils2.mixHash(this.extraActions, result, 31);
        String helper = this.helperText;
        result = (result + (helper != null ? helper.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.noDisable) + result;
    }

    @Override
    public final String toString() {
        return FileUtils2.finishToString(")",
                new StringBuilder("ActionPreferenceInfo(actionSet=").append(this.actionSet).append(", actionTitle=").append(this.actionTitle).append(", extraActions=").append(this.extraActions)
                .append(", helperText=").append(this.helperText).append(", noDisable="), this.noDisable);
    }
}
