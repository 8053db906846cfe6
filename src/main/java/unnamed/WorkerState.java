package unnamed;

/**
 * Enumerates six worker states; declaration order fixes each constant's ordinal.
 */
public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
