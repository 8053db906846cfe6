/*
 * Six states, ranging from ShutDown and ShuttingDown through Idle to PendingWork.
 */
package unnamed;

public enum MeshState {

    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
