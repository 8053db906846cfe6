package unnamed;

public final class StateViewModel extends zt6 {

    public final ReadingListRepository source;
    public final zq5 stateFlow;
    public final hq4 stateHolder;
    public boolean flag;

    public StateViewModel(ReadingListRepository noteRepository) {
        source = noteRepository;
        // stateHolder wraps this same flow, so both see one state, starting at cw1.o.
        stateFlow = ar5.a(cw1.o);
        stateHolder = new hq4(stateFlow);
    }
}
