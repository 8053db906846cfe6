package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The selected tab's index and id, published by TabManager.notifyCurrentTab (-1 before any). */
public final class TabFlows {
    public static final MutableStateFlow SELECTED_INDEX = StateFlowKt.MutableStateFlow(-1);
    public static final MutableStateFlow SELECTED_TAB_ID = StateFlowKt.MutableStateFlow(-1);
}
