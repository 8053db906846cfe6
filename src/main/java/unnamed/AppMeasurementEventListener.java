/*
 * Forwards measurement events to a remote callback. onEvent hands the timestamp, bundle, name and
 * origin straight to the delegate. If that cross-process call throws a RemoteException, the
 * failure is logged as a warning through the service's metrics object and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.moment.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements MeasurementEventListener
{
	public final IRemoteCallback delegate;
	public final AppMeasurementDynamiteService service;

	public AppMeasurementEventListener(AppMeasurementDynamiteService service, IRemoteCallback delegate)
	{
		this.service = service;
		this.delegate = delegate;
	}

	@Override
	public final void onEvent(long timestamp, Bundle bundle, String name, String origin)
	{
		try {
			delegate.notifyEvent(timestamp,bundle,name,origin);
		} catch (RemoteException remoteException) {
			AppMetrics appMeasurement = service.c;

			// When the service has no metrics object, the failure is dropped without a log.
			if (appMeasurement != null) {
				Logger2 logger = appMeasurement.logger;
				AppMetrics.ensureInitialized(logger);
				logger.warningLog.log(remoteException,"Event listener threw exception");
			}
		}
	}
}
