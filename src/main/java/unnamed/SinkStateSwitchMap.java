package unnamed;

/** The switch map of DownloadListAdapter's `when` over SinkState: each ordinal to its case label (1-based), as ToolbarSlotSwitchMap. */
public final class SinkStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$SinkState;

    static {
        SinkState[] states = SinkState.values();
        $SwitchMap$unnamed$SinkState = new int[states.length];
        for (SinkState state : states) {
            $SwitchMap$unnamed$SinkState[state.ordinal()] = state.ordinal() + 1;
        }
    }
}
