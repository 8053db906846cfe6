/*
 * Deferred update of one preference from flags state: apply hands the stored state, the preference
 * and the two lists to a static FlagsFragment method. Mode 0 treats the state as a
 * BooleanFlagsState; any other mode treats it as a FlagsState.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;

public final class PreferenceAction implements FlagsItem {
    public final int mode;
    public final Object state;
    public final Preference preference;
    public final List entries;
    public final List entryValues;

    public PreferenceAction(Object obj, Preference preference, List list, List list2, int i) {
        this.mode = i;
        this.state = obj;
        this.preference = preference;
        this.entries = list;
        this.entryValues = list2;
    }

    @Override
    public final void apply() {
        switch (this.mode) {
            case 0: {
                BooleanFlagsState booleanFlagsState = (BooleanFlagsState) this.state;
                List list = this.entries;
                List list2 = this.entryValues;
                FlagsFragment.updateBooleanPreference(booleanFlagsState, this.preference, list, list2);
                return;
            }
            default: {
                FlagsState flagsState = (FlagsState) this.state;
                // In this branch both lists must be ArrayList instances, or the casts throw
                // ClassCastException.
                ArrayList list3 = (ArrayList) this.entries;
                ArrayList list4 = (ArrayList) this.entryValues;
                FlagsFragment.updatePreference(flagsState, this.preference, list3, list4);
                return;
            }
        }
    }
}
