package unnamed

/** TabFileStore's second Koin type; no caller reaches the store through it. */
interface StoreHandle
