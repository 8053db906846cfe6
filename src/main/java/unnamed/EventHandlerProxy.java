/*
 * Client-side Binder proxy for a remote event-handler interface: each method writes its arguments
 * into a Parcel prepared under the interface descriptor and sends it with a fixed transaction
 * code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements IRemoteCallback {
   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
   }

   @Override
   public final int getVersion() throws RemoteException {
      Parcel data = this.obtainData();
      // Code 2 is a two-way call whose reply holds a single int, and the reply parcel is recycled
      // once that int is read.
      Parcel reply = this.transactAndRead(data, 2);
      int version = reply.readInt();
      reply.recycle();
      return version;
   }

   @Override
   public final void notifyEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException {
      Parcel data = this.obtainData();
      // The remote side must read the fields in this order, origin, name, params, timestamp, which
      // is not the method's parameter order. Code 1 is sent one-way, so no reply is read.
      data.writeString(origin);
      data.writeString(name);
      ParcelableWriter.writeTypedBundle(data, params);
      data.writeLong(timestamp);
      this.transactOneway(data, 1);
   }
}
