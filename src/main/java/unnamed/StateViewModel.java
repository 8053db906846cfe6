package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public class StateViewModel extends ViewModel {

    public final ReadingListRepository source;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateHolder;
    public boolean flag;
    /** The list state under the name DialogConfirmListener reads (the same flow as stateFlow). */
    public final MutableStateFlow state;

    public StateViewModel(ReadingListRepository noteRepository) {
        source = noteRepository;
        // stateHolder wraps this same flow, so both see one state, starting at CollectionsKt.emptyList().
        stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        stateHolder = FlowKt.asStateFlow(stateFlow);
        state = stateFlow;
    }

    /**
     * A list-state view model over another store (SiteViewModel: the site list, whose rows DialogConfirmListener
     * and ListSaveJob read and write as this state); no reading list.
     */
    protected StateViewModel(MutableStateFlow stateFlow) {
        source = null;
        this.stateFlow = stateFlow;
        stateHolder = FlowKt.asStateFlow(stateFlow);
        state = stateFlow;
    }

    /** The reading list store under the name CoroutineTask4 kind 26 reads it by. */
    public final ReadingListRepository getRepository() {
        return source;
    }

    /** The list state under the name ListSaveJob emits the saved list into. */
    public final MutableStateFlow<Object> getState() {
        return stateFlow;
    }
}
