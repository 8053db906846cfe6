/*
 * Binder stub that runs its UploadBatchesTask when a transaction with code 2 arrives and reports
 * every other code as unhandled by returning false.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends RemoteBinderStub implements RemoteCallback {
    public final UploadBatchesTask task;

    public UploadBatchesCallbackStub(ServiceHost serviceHost, UploadBatchesTask uploadBatchesTask) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.task = uploadBatchesTask;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        invokeCallback();
        return true;
    }

    @Override
    public final void invokeCallback() {
        this.task.run();
    }
}
