package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class StateViewModel extends zt6 {

    public final ReadingListRepository source;
    public final MutableStateFlow stateFlow;
    public final hq4 stateHolder;
    public boolean flag;

    public StateViewModel(ReadingListRepository noteRepository) {
        source = noteRepository;
        // stateHolder wraps this same flow, so both see one state, starting at CollectionsKt.emptyList().
        stateFlow = ar5.a(CollectionsKt.emptyList());
        stateHolder = new hq4(stateFlow);
    }
}
