package unnamed;

public final class MachineContinuation extends gp0 {
    public HistoryRepository savedRepository;
    public String savedText;
    public Object[] savedArgs;
    public long savedTime;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public MachineContinuation(HistoryRepository historyRepository, gp0 continuation) {
        super(continuation);
        this.repository = historyRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The high bit of label is set before this continuation re-enters count. The saved
        // fields carry state across the suspension.
        this.label |= 0x80000000;
        return repository.count(this);
    }
}
