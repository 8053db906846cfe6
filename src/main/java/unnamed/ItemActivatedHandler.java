package unnamed;

/** HistoryFragment's item-activation listener: ListChangeListener under its name (kind 1). */
public final class ItemActivatedHandler extends ListChangeListener {
    public ItemActivatedHandler(Object fragment, SelectionMonitor listeners, byte kind) {
        super(fragment, listeners, kind);
    }
}
