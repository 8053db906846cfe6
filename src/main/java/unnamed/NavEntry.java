/*
 * Abstract entry that stores host in both host and parentHost, plus a request code and an argument
 * Bundle. enabled starts as TRUE and done as false, and subclasses supply isActive and dispatch.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavEntry {
   public final dx host;
   public final dx parentHost;
   public final Bundle arguments;
   public Boolean enabled;
   public boolean done;
   public final int requestCode;

   public NavEntry(dx host, int requestCode, Bundle arguments) {
      this.host = host;
      this.parentHost = host;
      this.enabled = Boolean.TRUE;
      this.done = false;
      this.requestCode = requestCode;
      this.arguments = arguments;
   }

   public abstract boolean isActive();

   public abstract void dispatch(hw0 result);
}
