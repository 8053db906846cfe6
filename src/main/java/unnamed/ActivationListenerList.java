package unnamed;

/** HistoryFragment's item-activation listeners: the same list as SelectionMonitor under its name. */
public final class ActivationListenerList extends SelectionMonitor {
}
