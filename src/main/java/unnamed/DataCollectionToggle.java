/*
 * Runnable that sets the default data-collection flag on the MeasurementService reached through a
 * DataCollectionOwner. It logs a debug line when the requested value equals the previous default
 * and a warning when the effective status and the new default do not line up, then calls
 * onComplete on the owner.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionToggle implements Runnable {
    public final boolean enabled;
    public final DataCollectionOwner owner;

    public DataCollectionToggle(DataCollectionOwner dataCollectionOwner, boolean z) {
        this.enabled = z;
        // A null owner fails when the task is built rather than later inside run.
        Objects.requireNonNull(dataCollectionOwner);
        this.owner = dataCollectionOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DataCollectionOwner dataCollectionOwner = this.owner;
        MeasurementService service = (MeasurementService) dataCollectionOwner.target;
        // The effective status is read before the default changes so it can be compared
        // afterwards.
        boolean wasEnabled = service.isDataCollectionEnabled();
        Boolean previousDefault = service.defaultDataCollectionEnabled;
        // A null default counts as false, so asking for false when no default was set still logs
        // the "already set" line.
        boolean previous = previousDefault == null ? false : service.defaultDataCollectionEnabled.booleanValue();
        boolean requested = this.enabled;
        service.defaultDataCollectionEnabled = Boolean.valueOf(requested);
        if (previous == requested) {
            ServiceLogger serviceLogger = service.logger;
            MeasurementService.ensureLogger(serviceLogger);
            serviceLogger.debug.log("Default data collection state already set to", requested);
        }
        // Warns when the effective status did not change or disagrees with the new default; e.g.
        // wasEnabled true, request false, status still true: the first test holds and the warning
        // is logged.
        if (service.isDataCollectionEnabled() == wasEnabled
                || service.isDataCollectionEnabled() != (service.defaultDataCollectionEnabled == null ? false : service.defaultDataCollectionEnabled.booleanValue())) {
            ServiceLogger serviceLogger2 = service.logger;
            MeasurementService.ensureLogger(serviceLogger2);
            serviceLogger2.warning.log(Boolean.valueOf(requested), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
        }
        // onComplete runs after both checks on every path through run.
        dataCollectionOwner.onComplete();
    }
}
