/*
 * Immutable bundle of an Intent, a boolean flag and an optional target component used for
 * launching.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public final class LaunchTarget {
  public final Intent intent;

  public final boolean flag;

  public final ComponentName component;

  public LaunchTarget(Intent intent) {

    // Defaults the flag to false and the component to null.
    this(intent, false, null);
  }

  public LaunchTarget(
          Intent intent, boolean flag, ComponentName component) {

    this.intent = intent;

    this.flag = flag;

    this.component = component;
  }
}
