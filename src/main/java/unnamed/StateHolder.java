/*
 * Keeps the context, settings store and preference repository given at construction. It also holds
 * five replaceable Action fields, each set from its own StateFlowFactory.create(0) call, and a
 * Boolean state flow that starts false.
 */
package unnamed;

import android.content.Context;

public final class StateHolder {
    public final Context context;
    public final SettingsStore settings;
    public final PreferenceRepository preferences;
    /**
     * Not final, so these may be swapped after construction; each gets a separate create call
     * rather than a shared instance.
     */
    public Action stateD;
    public Action stateE;
    public Action stateF;
    public Action stateG;
    public Action stateH;

    public StateHolder(Context context, SettingsStore settings, PreferenceRepository preferences) {
        this.context = context;
        this.settings = settings;
        this.preferences = preferences;
        this.stateD = StateFlowFactory.create(0);
        this.stateE = StateFlowFactory.create(0);
        this.stateF = StateFlowFactory.create(0);
        this.stateG = StateFlowFactory.create(0);
        this.stateH = StateFlowFactory.create(0);
    }
    // Named only by ReflectiveTask kinds 5-7 that no file creates; members from those calls (they set it true / false).
    public final kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
