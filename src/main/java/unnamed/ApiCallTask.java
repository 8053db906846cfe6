/*
 * Abstract task that stores an int autoManage and leaves to subclasses the ScrollAction checks
 * (canHandle, getFeatures, getMinVersion), doExecute, listener notice and failure reporting.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask {
    public final int autoManage;

    public ApiCallTask(int i) {
        this.autoManage = i;
    }

    public abstract boolean canHandle(ScrollAction status);

    public abstract void doExecute(ScrollAction apiClient) throws DeadObjectException;

    public abstract ApiFeature[] getFeatures(ScrollAction status);

    public abstract int getMinVersion(ScrollAction status);

    public abstract void notifyListener(AnimationBounds listenerHolder, boolean success);

    public abstract void setException(Exception exc);

    public abstract void setFailure(Status status);

    public static Status statusFromRemoteException(RemoteException exception) {
        // Wraps the exception as a Status with code 19 and a message made of the exception's
        // simple class name, a colon and its localized message; the last two Status arguments are
        // null.
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
