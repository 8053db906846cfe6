package unnamed;

/**
 * Navigation lock of a stored tab entry (TabEntry's "nav_lock"), nullable and read back by name
 * from parcels and JSON. The code names no lock state, so none is declared here.
 */
public enum NavLock {
    ;
}
